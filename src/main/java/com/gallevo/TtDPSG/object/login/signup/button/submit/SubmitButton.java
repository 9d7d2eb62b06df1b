/*
 * A button for the sign-up form that leaves its setup and click wiring to an InitSubmitButton
 * created with each instance.
 */
package com.gallevo.TtDPSG.object.login.signup.button.submit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class SubmitButton extends Button {

	private InitSubmitButton handler;

	public SubmitButton(Context context) {
		super(context);
		init(context);
	}

	public SubmitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Reached from both constructors after super, so handler is never null once the view
		// exists.
		handler = new InitSubmitButton();
		handler.init(this, context);
	}

	public void setSubmitButtonListener(View.OnClickListener listener) {
		handler.setSubmitButtonListener(listener);
	}
}
