/*
 * Button that, from either constructor, creates an InitLoginButton and hands it itself and the
 * context, so both construction paths match.
 */
package com.gallevo.TtDPSG.object.login.home.button.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

	private InitLoginButton handler;

	public LoginButton(Context context) {
		super(context);
		init(context);
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitLoginButton();
		handler.init(this, context);
	}
}
