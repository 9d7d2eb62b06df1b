/*
 * Relative layout that hosts the map search bar; both constructors build its children at once
 * through InitMapSearchView, and search results reach callers through setOnSearchListener.
 */
package com.gallevo.TtDPSG.object.map.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MapSearchView extends RelativeLayout {
	private InitMapSearchView handler;
	public MapSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MapSearchView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		handler = new InitMapSearchView();
		handler.init(this,context);
	}
	
	public void setOnSearchListener(InitMapSearchView.OnSearchListener listener){
		handler.setOnSearchListener(listener);
	}
}
