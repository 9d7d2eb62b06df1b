package com.gallevo.TtDPSG.object.diagram.function;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The share bar of the chart screens: Facebook, Twitter and Weibo buttons.
 */
public class FunctionView extends LinearLayout {
	private InitFunctionView handler;

	public FunctionView(Context context) {
		super(context);
		init(context);
	}

	public FunctionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitFunctionView();
		handler.init(this, context);
	}

	/**
	 * Passes results on to the Facebook and Twitter buttons.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
