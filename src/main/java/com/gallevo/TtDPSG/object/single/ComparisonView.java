package com.gallevo.TtDPSG.object.single;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The PSU list screen: title bar, list of stored PSUs and the OK button.
 */
public class ComparisonView extends LinearLayout {
	private InitComparisonView handler;

	public ComparisonView(Context context) {
		super(context);
		init(context);
	}

	public ComparisonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitComparisonView();
		handler.init(this, context);
	}
}
