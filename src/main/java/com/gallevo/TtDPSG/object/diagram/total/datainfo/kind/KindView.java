/*
 * A horizontal radio group whose constructors both run InitKindView, which adds the buttons;
 * setOnChangeListener forwards to that helper, which reports whether pie is selected.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class KindView extends RadioGroup {
	private InitKindView handler;
	public KindView(Context context) {
		super(context);
		init(context);
	}
	public KindView(Context context,AttributeSet attrs) {
		super(context,attrs);
		init(context);
	}
	private void init(Context context) {
		this.handler = new InitKindView();
		this.handler.init(this, context);
	}
	public void setOnChangeListener(InitKindView.OnChangeListener listener) {
		this.handler.setOnChangeListener(listener);
	}
}
