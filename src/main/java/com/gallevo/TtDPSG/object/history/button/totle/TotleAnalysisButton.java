/*
 * Button that, from either constructor, creates an InitTotleAnalysisButton and hands it itself and
 * the context for the same setup either way.
 */
package com.gallevo.TtDPSG.object.history.button.totle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Opens the total analysis menu.
 */
public class TotleAnalysisButton extends Button {
	private InitTotleAnalysisButton handler;

	public TotleAnalysisButton(Context context) {
		super(context);
		init(context);
	}

	public TotleAnalysisButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitTotleAnalysisButton();
		handler.init(this, context);
	}
}
