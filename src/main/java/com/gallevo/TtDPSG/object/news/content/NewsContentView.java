/*
 * A vertical LinearLayout for the news content that hands its setup and lifecycle to an
 * InitNewsContentView. Both constructors run init, so the tabs and the web page exist once
 * construction finishes. The public lifecycle methods only forward.
 */
package com.gallevo.TtDPSG.object.news.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NewsContentView extends LinearLayout {

	private InitNewsContentView handler;

	public NewsContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NewsContentView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		handler = new InitNewsContentView();
		handler.init(NewsContentView.this, context);
	}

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
