/*
 * Sets the submit selector drawable as the background of the button in the setup holder.
 */
package com.gallevo.TtDPSG.object.login.login.button.submit;

import com.gallevo.TtDPSG.R;

public class LayoutSubmitButton {

	static void setView(InitSubmitButton.SubmitButtonVariable variable) {
		variable.mSubmitButton.setBackgroundResource(R.drawable.but_selector_submit);
	}

}
