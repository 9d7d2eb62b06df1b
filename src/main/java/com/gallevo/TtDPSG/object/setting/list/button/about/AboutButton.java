package com.gallevo.TtDPSG.object.setting.list.button.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitAboutButton created in each constructor receives this
 * view and its context for its setup.
 */
public class AboutButton extends Button {

	private InitAboutButton handler;

	public AboutButton(Context context) {
		super(context);
		init(context);
	}

	public AboutButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitAboutButton();
		handler.init(this, context);
	}
}
