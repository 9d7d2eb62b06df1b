/*
 * Applies the accept selector drawable as the background of the yes button.
 */
package com.gallevo.TtDPSG.object.friend.list.button.yes;

import com.gallevo.TtDPSG.R;

public class LayoutYesButton {

	static void setView(final InitYesButton.YesButtonVariable variable) {
		variable.mYesButton.setBackgroundResource(R.drawable.but_selector_accept);
	}

}
