package com.gallevo.TtDPSG.object.total.gird;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of the three analysis kinds (time, cost, kWh).
 */
public class AnalysisGridView extends GridView {
	private InitAnalysisGridView handler;

	public AnalysisGridView(Context context) {
		super(context);
		init(context);
	}

	public AnalysisGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitAnalysisGridView();
		handler.init(this, context);
	}

	/**
	 * Type code of the highlighted cell: 19 time, 18 cost, 20 kWh, 0 for none.
	 */
	public int getPosition() {
		return handler.getPosition();
	}
}
