/*
 * LinearLayout container for the two news tabs. Both constructors hand building and click handling
 * to an InitNewsTabView, and listener registration is forwarded to it.
 */
package com.gallevo.TtDPSG.object.news.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NewsTabView extends LinearLayout {
	
	private InitNewsTabView handler;
	public NewsTabView(Context context) {
		super(context);
		init(context);
	}
	
	public NewsTabView(Context context, AttributeSet attrs){
	    super(context, attrs);
	    init(context);
	}
	
	private void init(Context context){
	    handler = new InitNewsTabView();
	    handler.init(this, context);
	}
	
	/**
	 * Only one listener is kept; a later call replaces the earlier one.
	 */
	public void setOnTagChangeListener(InitNewsTabView.OnTagChangeListener listener){
	    handler.setOnTagChangeListener(listener);
	}
}
