/*
 * Styles an EmailEditText through LayoutEmailEditText, then swaps its background as focus changes,
 * and exposes its current text as a string.
 */
package com.gallevo.TtDPSG.object.login.signup.edit.email;

import android.content.Context;
import android.view.View;

import com.gallevo.TtDPSG.R;

public class InitEmailEditText {
	private EmailEditTextVariable variable;
	
	void init(EmailEditText view, Context context){
		variable = new EmailEditTextVariable();
		variable.mContext = context;
		variable.mEmailEditText = view;
    	LayoutEmailEditText.setView(variable);
    	initListener();
	}
	
	private void initListener(){
		variable.mEmailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only losing focus with an empty field brings back view_email_title; gaining
				// focus, or leaving with any text, shows bg_login_but.
				if(!hasFocus && "".equals(variable.mEmailEditText.getText().toString())){
					v.setBackgroundResource(R.drawable.view_email_title);
				}
				else
					v.setBackgroundResource(R.drawable.bg_login_but);
				
			}
		});
	}
	
	String getEmailText(){
		return variable.mEmailEditText.getText().toString();
	}
	
	class EmailEditTextVariable{
		public Context mContext;
		public EmailEditText mEmailEditText;
	}
}
