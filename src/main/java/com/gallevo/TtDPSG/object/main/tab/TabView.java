/*
 * A LinearLayout for the main tabs with no logic of its own; an InitTabView built in each
 * constructor sets it up from this view and its context.
 */
package com.gallevo.TtDPSG.object.main.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabView extends LinearLayout {

	private InitTabView handler;

	public TabView(Context context) {
		super(context);
		init(context);
	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitTabView();
		handler.init(this, context);
	}
}
