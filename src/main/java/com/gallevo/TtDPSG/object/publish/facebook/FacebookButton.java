package com.gallevo.TtDPSG.object.publish.facebook;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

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
		setText(text);
	}

	/**
	 * Named so that it does not clash with the base button's onActivityResult.
	 */
	public void activityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
