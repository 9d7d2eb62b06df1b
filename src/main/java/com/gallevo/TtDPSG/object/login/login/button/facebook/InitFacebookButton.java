/*
 * Sets up a FacebookButton: init puts the button and its context into a holder and applies the
 * background through LayoutFacebookButton. The listener setter reaches the button through that
 * holder, so init must run first.
 */
package com.gallevo.TtDPSG.object.login.login.button.facebook;

import android.content.Context;
import android.view.View;

public class InitFacebookButton {
	private FacebookButtonVariable variable;
	
	void init(FacebookButton mFacebookButton,Context mContext) {
		variable = new FacebookButtonVariable();
		
		variable.mContext = mContext;
		variable.mFacebookButton = mFacebookButton;
		
		LayoutFacebookButton.setView(variable);
	}
	
	void setOnFbLoginButtonListener(View.OnClickListener fbLoginlistener) {
		variable.mFacebookButton.setOnClickListener(fbLoginlistener);
	}
	
	class FacebookButtonVariable{
		public FacebookButton mFacebookButton;
		public Context mContext;
		
	}
}
