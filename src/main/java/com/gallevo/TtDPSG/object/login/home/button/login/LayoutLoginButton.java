/*
 * Sets the login button's background drawable. init calls this before attaching the click
 * listener.
 */
package com.gallevo.TtDPSG.object.login.home.button.login;

import com.gallevo.TtDPSG.R;

public class LayoutLoginButton {

	static void setView(InitLoginButton.LoginButtonVariable variable) {
        variable.mLoginButton.setBackgroundResource(R.drawable.but_selector_login);
	}

}
