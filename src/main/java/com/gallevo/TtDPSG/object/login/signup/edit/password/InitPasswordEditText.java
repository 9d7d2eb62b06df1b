/*
 * Styles a PasswordEditText through LayoutPasswordEditText, registers a focus listener that sets
 * its editview_bg background, and exposes its current text as a string.
 */
package com.gallevo.TtDPSG.object.login.signup.edit.password;

import android.content.Context;
import android.view.View;

import com.gallevo.TtDPSG.R;

public class InitPasswordEditText {
	private PasswordEditTextVariable variable;
	
	void init(PasswordEditText view, Context context){
		variable = new PasswordEditTextVariable();
		variable.mContext = context;
		variable.mPasswordEditText = view;
    	LayoutPasswordEditText.setView(variable);
    	initListener();
	}
	
	private void initListener(){
		variable.mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus && "".equals(variable.mPasswordEditText.getText())){
					v.setBackgroundResource(R.drawable.editview_bg);
				}
				else
					v.setBackgroundResource(R.drawable.editview_bg);
				
			}
		});
	}
	
	/**
	 * Builds a new String from the Editable on each call, so callers get a snapshot rather than
	 * the live buffer.
	 */
	String getPasswordText(){
		return variable.mPasswordEditText.getText().toString();
	}
	
	class PasswordEditTextVariable{
		public Context mContext;
		public PasswordEditText mPasswordEditText;
	}
}
