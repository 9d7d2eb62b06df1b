package com.gallevo.TtDPSG.object.diagram.total;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The total analysis chart screen of all PSUs over a period.
 */
public class AnalysisDiagramView extends LinearLayout {
	private InitAnalysisDiagramView handler;

	public AnalysisDiagramView(Context context) {
		super(context);
		init(context);
	}

	public AnalysisDiagramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitAnalysisDiagramView();
		handler.init(this, context);
	}

	/**
	 * Shows the chart of type code 18 (cost), 19 (time) or 20 (kWh) over the default period.
	 */
	public void setType(int type) {
		handler.setType(type);
	}

	/**
	 * Passes results on to the share buttons of the function bar.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
