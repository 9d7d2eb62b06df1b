package com.gallevo.TtDPSG.object.publish.wibo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitWiboButton made in each constructor receives this view
 * and its context for setup.
 */
public class WiboButton extends Button {

	private InitWiboButton handler;

	public WiboButton(Context context) {
		super(context);
		init(context);
	}

	public WiboButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitWiboButton();
		handler.init(this, context);
	}
}
