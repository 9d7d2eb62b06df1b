/*
 * A Facebook LoginButton subclass for sign-up that builds an InitFacebookButton for its setup and
 * routes click listeners through it.
 */
package com.gallevo.TtDPSG.object.login.signup.button.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.LoginButton;

public class FacebookButton extends LoginButton {

	private InitFacebookButton handler;

	public FacebookButton(Context context) {
		super(context);
		init(context);
	}

	public FacebookButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitFacebookButton();
		handler.init(this, context);
	}

	/**
	 * Sets the label shown on the button.
	 */
	public void setTextButton(String text) {
		// Uses the inherited setText directly, so the handler plays no part in labelling.
		setText(text);
	}

	public void setOnFbButtonListener(View.OnClickListener listener) {
		// The listener goes to the handler rather than to setOnClickListener here.
		handler.setOnFbButtonListener(listener);
	}
}
