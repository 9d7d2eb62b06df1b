/*
 * A Button whose two constructors both hand setup to InitSelectAllButton, which styles it, and
 * which forwards click listeners through that same helper.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.all;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class SelectAllButton extends Button {
	private InitSelectAllButton handler;

	public SelectAllButton(Context context) {
		super(context);
		init(context);
	}

	public SelectAllButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Created once per button, so each instance keeps its own holder.
		handler = new InitSelectAllButton();
		handler.init(this, context);
	}

	public void setOnSelectAllClickListener(View.OnClickListener onClickListener) {
		handler.setOnSelectAllClickListener(onClickListener);
	}
}
