/*
 * A login email field whose setup and text reading are both done by an InitEmailEditText made in
 * each constructor.
 */
package com.gallevo.TtDPSG.object.login.login.edit.email;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmailEditText extends EditText {

	private InitEmailEditText handler;

	public EmailEditText(Context context) {
		super(context);
		init(context);
	}

	public EmailEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitEmailEditText();
		handler.init(this, context);
	}

	public String getEmailText() {
		// The text comes from the handler, not from this field's own getText call.
		return handler.getEmailText();
	}
}
