/*
 * A sign-up layout whose content and behaviour come from an InitSignUpView built in each
 * constructor; the hosting screen must pass activity results in by hand.
 */
package com.gallevo.TtDPSG.object.login.signup;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SignUpView extends LinearLayout {

	private InitSignUpView handler;

	public SignUpView(Context context) {
		super(context);
		init(context);
	}

	public SignUpView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSignUpView();
		handler.init(this, context);
	}

	/**
	 * Android gives views no onActivityResult, so this runs only when the owner forwards it; the
	 * arguments reach the handler unchanged.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
