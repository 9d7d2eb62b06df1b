/*
 * Sets the sign-up button's background drawable. init calls this before attaching the click
 * listener.
 */
package com.gallevo.TtDPSG.object.login.home.button.signup;

import com.gallevo.TtDPSG.R;

public class LayoutSignUpButton {

	static void setView(InitSignUpButton.SignUpButtonVariable variable) {

        variable.mSignUpButton.setBackgroundResource(R.drawable.but_selector_signup);
		
	}

}
