/*
 * Gives the button in the setup holder the Facebook selector drawable as its background.
 */
package com.gallevo.TtDPSG.object.login.login.button.facebook;

import com.gallevo.TtDPSG.R;

public class LayoutFacebookButton {

	static void setView(InitFacebookButton.FacebookButtonVariable variable) {
		
		variable.mFacebookButton.setBackgroundResource(R.drawable.but_selector_facebook);
	}

}
