/*
 * Button that, from either constructor, creates an InitSingleComparsionButton and hands it itself
 * and the context, so code and XML inflation get the same setup.
 */
package com.gallevo.TtDPSG.object.history.button.single;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Opens the PSU list for a single comparison.
 */
public class SingleComparsionButton extends Button {
	private InitSingleComparsionButton handler;

	public SingleComparsionButton(Context context) {
		super(context);
		init(context);
	}

	public SingleComparsionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSingleComparsionButton();
		handler.init(this, context);
	}
}
