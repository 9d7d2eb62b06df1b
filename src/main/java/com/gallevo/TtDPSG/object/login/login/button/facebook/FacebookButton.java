/*
 * Subclass of the Facebook SDK login button that creates an InitFacebookButton in both
 * constructors and passes any outside click listener to that handler instead of setting it on the
 * button itself.
 */
package com.gallevo.TtDPSG.object.login.login.button.facebook;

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

	public void setOnFbLoginButtonListener(View.OnClickListener listener) {
		handler.setOnFbLoginButtonListener(listener);
	}
}
