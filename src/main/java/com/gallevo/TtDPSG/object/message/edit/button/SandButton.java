package com.gallevo.TtDPSG.object.message.edit.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitSandButton built in each constructor gets this view
 * and its context for setup.
 */
public class SandButton extends Button {

	private InitSandButton handler;

	public SandButton(Context context) {
		super(context);
		init(context);
	}

	public SandButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSandButton();
		handler.init(this, context);
	}
}
