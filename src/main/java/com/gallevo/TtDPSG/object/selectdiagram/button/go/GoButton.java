/*
 * A Button whose constructors delegate styling to InitGoButton and which forwards its go listener
 * through that helper.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.go;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class GoButton extends Button {
	private InitGoButton handler;

	public GoButton(Context context) {
		super(context);
		init(context);
	}

	public GoButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Assigned during construction, so the listener setter always finds a ready helper.
		handler = new InitGoButton();
		handler.init(this, context);
	}

	public void setOnGoButtonListener(View.OnClickListener onClickListener) {
		handler.setOnGoButtonListener(onClickListener);
	}
}
