/*
 * A horizontal LinearLayout holding a select-all button and a go button; InitFunctionView builds
 * both during construction, and the two public setters route click listeners to them.
 */
package com.gallevo.TtDPSG.object.selectdiagram.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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
	 * Callable any time after construction, because the buttons are added inside the constructor.
	 */
	public void setOnSelectAllClickListener(View.OnClickListener onClickListener) {
		handler.setOnSelectAllClickListener(onClickListener);
	}

	public void setOnGoButtonListener(View.OnClickListener onClickListener) {
		handler.setOnGoButtonListener(onClickListener);
	}
}
