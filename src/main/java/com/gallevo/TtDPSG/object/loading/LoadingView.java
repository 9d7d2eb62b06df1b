package com.gallevo.TtDPSG.object.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LoadingView extends RelativeLayout {

	private InitLoadingView handler;

	public LoadingView(Context context) {
		super(context);
		init(context);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitLoadingView();
		handler.init(this, context);
	}

	public void setProgressShow() {
		handler.setProgressShow();
	}

	public void setProgressGone() {
		handler.setProgressGone();
	}

	/**
	 * Hands the value to both the bar and the step image, which also uncovers the splash.
	 */
	public void setProgressBar(int value) {
		handler.setProgressBar(value);
		handler.setProgressImage(value);
	}
}
