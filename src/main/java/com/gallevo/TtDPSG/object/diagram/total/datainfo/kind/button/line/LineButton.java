/*
 * Radio button whose look and behavior come from an InitLineButton created in both constructors,
 * so built in code or inflated from XML it gets the same setup.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button that picks the line chart.
 */
public class LineButton extends RadioButton {
	private InitLineButton handler;

	public LineButton(Context context) {
		super(context);
		init(context);
	}

	public LineButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitLineButton();
		handler.init(this, context);
	}
}
