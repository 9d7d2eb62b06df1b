/*
 * A sign-up password field whose setup and text reading are both left to an InitPasswordEditText
 * made for each instance.
 */
package com.gallevo.TtDPSG.object.login.signup.edit.password;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordEditText extends EditText {

	private InitPasswordEditText handler;

	public PasswordEditText(Context context) {
		super(context);
		init(context);
	}

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitPasswordEditText();
		handler.init(this, context);
	}

	public String getPasswordText() {
		// Returns what the handler reports rather than calling getText on this field.
		return handler.getPasswordText();
	}
}
