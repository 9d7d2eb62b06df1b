/*
 * Sets up a PasswordEditText: init stores it and its context in a holder, styles it through
 * LayoutPasswordEditText, then installs a focus listener. getPasswordText reads the current text
 * through the holder, so it must be called after init.
 */
package com.gallevo.TtDPSG.object.login.login.edit.password;

import android.content.Context;
import android.view.View;

import com.gallevo.TtDPSG.R;

public class InitPasswordEditText {
	private PasswordEditTextVariable variable;
	
	void init(PasswordEditText mPasswordEditText,Context mContext) {
		variable = new PasswordEditTextVariable();
		variable.mContext = mContext;
		variable.mPasswordEditText = mPasswordEditText;
		
		LayoutPasswordEditText.setView(variable);
		initListener();
	}
	
	private void initListener() {
		variable.mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener(){

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Both branches set the same drawable, so the field keeps the plain edit
				// background whatever its focus or content.
				if(!hasFocus && "".equals(variable.mPasswordEditText.getText()))
					v.setBackgroundResource(R.drawable.editview_bg);
				else
					v.setBackgroundResource(R.drawable.editview_bg);
				
			}
			
		});
		
	}
	
	String getPasswordText(){
		return variable.mPasswordEditText.getText().toString();
	}
	
	class PasswordEditTextVariable{
		public PasswordEditText mPasswordEditText;
		public Context mContext;
		
	}
}
