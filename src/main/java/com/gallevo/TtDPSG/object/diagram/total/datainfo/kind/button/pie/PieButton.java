/*
 * Radio button whose look and behavior come from an InitPieButton created in both constructors, so
 * built in code or inflated from XML it gets the same setup.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button that picks the pie (donut) chart.
 */
public class PieButton extends RadioButton {
	private InitPieButton handler;

	public PieButton(Context context) {
		super(context);
		init(context);
	}

	public PieButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitPieButton();
		handler.init(this, context);
	}
}
