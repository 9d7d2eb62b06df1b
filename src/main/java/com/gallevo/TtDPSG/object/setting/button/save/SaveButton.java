package com.gallevo.TtDPSG.object.setting.button.save;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitSaveButton made in each constructor gets this view and
 * its context for setup.
 */
public class SaveButton extends Button {

	private InitSaveButton handler;

	public SaveButton(Context context) {
		super(context);
		init(context);
	}

	public SaveButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSaveButton();
		handler.init(this, context);
	}
}
