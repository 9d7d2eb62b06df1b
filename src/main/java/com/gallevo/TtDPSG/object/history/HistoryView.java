package com.gallevo.TtDPSG.object.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The history home: the logo and the comparison and analysis buttons.
 */
public class HistoryView extends LinearLayout {
	private InitHistoryView handler;

	public HistoryView(Context context) {
		super(context);
		init(context);
	}

	public HistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitHistoryView();
		handler.init(this, context);
	}
}
