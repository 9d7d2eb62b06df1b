/*
 * Fills a small holder with the pie button and its context, then passes it to LayoutPieButton for
 * styling.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie;

import android.content.Context;

public class InitPieButton {
	private PieButtonVariable variable;
	void init(PieButton pieButton, Context context) {
		this.variable = new PieButtonVariable();
		this.variable.mContext = context;
		this.variable.mPieButton = pieButton;
		LayoutPieButton.setView(this.variable);
	}
	class PieButtonVariable {
		public Context mContext;
		public PieButton mPieButton;
	}
}
