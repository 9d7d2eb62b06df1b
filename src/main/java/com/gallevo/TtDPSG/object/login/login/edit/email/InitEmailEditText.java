/*
 * Sets up an EmailEditText: init stores it and its context in a holder, styles it through
 * LayoutEmailEditText, then installs a focus listener. getEmailText reads the current text through
 * the same holder, so it needs init to have run first.
 */
package com.gallevo.TtDPSG.object.login.login.edit.email;

import android.content.Context;
import android.view.View;

import com.gallevo.TtDPSG.R;

public class InitEmailEditText {
	
	private EmailEditTextVariable variable;
	
	void init(EmailEditText mEmailEditText, Context mContext) {
		variable = new EmailEditTextVariable();
		
		variable.mContext = mContext;
		variable.mEmailEditText = mEmailEditText;
		
		LayoutEmailEditText.setView(variable);
		initListener();
	}
	
	private void initListener() {
		variable.mEmailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener(){

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only an empty field that has lost focus gets the title background back. Gaining
				// focus, or holding any text, switches to the plain edit background.
				if(!hasFocus && variable.mEmailEditText.getText().length() == 0)
					v.setBackgroundResource(R.drawable.view_email_title);
				else
					v.setBackgroundResource(R.drawable.editview_bg);
				
			}
			
		});
		
	}
	
	String getEmailText(){
		return variable.mEmailEditText.getText().toString();
	}

	class EmailEditTextVariable{
		public EmailEditText mEmailEditText;
		public Context mContext;
	}

}
