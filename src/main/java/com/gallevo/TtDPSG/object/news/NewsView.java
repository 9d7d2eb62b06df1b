/*
 * A news layout set up by an InitNewsView made in each constructor, which also gets resume, pause
 * and destroy from the owner.
 */
package com.gallevo.TtDPSG.object.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NewsView extends LinearLayout {

	private InitNewsView handler;

	public NewsView(Context context) {
		super(context);
		init(context);
	}

	public NewsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitNewsView();
		handler.init(this, context);
	}

	/**
	 * Android sends views no lifecycle calls, so these three work only if the owning screen
	 * forwards them.
	 */
	public void onResume() {
		handler.onResume();
	}

	public void onPause() {
		handler.onPause();
	}

	public void onDestroy() {
		handler.onDestroy();
	}
}
