package com.gallevo.TtDPSG.object.diagram.single;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.greenrobot.daoexample.Power;

import java.util.ArrayList;

/**
 * The comparison chart screen of one PSU on one day.
 */
public class ComparisonDiagramView extends LinearLayout {
	private InitComparisonDiagramView handler;

	public ComparisonDiagramView(Context context) {
		super(context);
		init(context);
	}

	public ComparisonDiagramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitComparisonDiagramView();
		handler.init(this, context);
	}

	/**
	 * Shows the charts of the chosen metric codes for the given PSU.
	 */
	public void setAdapterSelect(Power power, ArrayList<Integer> select) {
		handler.setAdapterSelect(power, select);
	}

	/**
	 * Passes results on to the share buttons of the function bar.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
