/*
 * Fills a small holder with the line button and its context, then passes it to LayoutLineButton
 * for styling.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line;

import android.content.Context;

public class InitLineButton {
	private LineButtonVariable variable;
	void init(LineButton lineButton, Context context) {
		this.variable = new LineButtonVariable();
		this.variable.mContext = context;
		this.variable.mLineButton = lineButton;
		LayoutLineButton.setView(this.variable);
	}
	class LineButtonVariable {
		public Context mContext;
		public LineButton mLineButton;
	}
}
