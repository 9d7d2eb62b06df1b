package com.gallevo.TtDPSG.object.setting.list.function;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with no logic of its own; an InitFunctionView made in each constructor gets this
 * view and its context to set it up.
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
}
