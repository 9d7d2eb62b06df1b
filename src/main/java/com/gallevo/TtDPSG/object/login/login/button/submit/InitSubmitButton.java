/*
 * Prepares a SubmitButton: init stores it and its context in a holder and styles it through
 * LayoutSubmitButton. The listener setter reads that holder, so init must come first.
 */
package com.gallevo.TtDPSG.object.login.login.button.submit;

import android.content.Context;
import android.view.View;

public class InitSubmitButton {
	private SubmitButtonVariable variable;
	
	
	void init(SubmitButton mSubmitButton,Context mContext) {
		variable = new SubmitButtonVariable();
		variable.mContext = mContext;
		variable.mSubmitButton = mSubmitButton;
		
		LayoutSubmitButton.setView(variable);
	}
	
	void setSubmitButtonListener(View.OnClickListener buttonlistener) {
		variable.mSubmitButton.setOnClickListener(buttonlistener);
	}
	
	class SubmitButtonVariable{
		public SubmitButton mSubmitButton;
		public Context mContext;
	}
}
