package com.gallevo.TtDPSG.object.total;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The total analysis menu: the grid of kinds and the Go button.
 */
public class AnalysisView extends LinearLayout {
	private InitAnalysisView handler;

	public AnalysisView(Context context) {
		super(context);
		init(context);
	}

	public AnalysisView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitAnalysisView();
		handler.init(this, context);
	}
}
