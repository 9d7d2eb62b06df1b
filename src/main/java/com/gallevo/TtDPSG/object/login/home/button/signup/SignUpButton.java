/*
 * Button that, from either constructor, creates an InitSignUpButton and hands it itself and the
 * context, so both construction paths match.
 */
package com.gallevo.TtDPSG.object.login.home.button.signup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignUpButton extends Button {

	private InitSignUpButton handler;

	public SignUpButton(Context context) {
		super(context);
		init(context);
	}

	public SignUpButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSignUpButton();
		handler.init(this, context);
	}
}
