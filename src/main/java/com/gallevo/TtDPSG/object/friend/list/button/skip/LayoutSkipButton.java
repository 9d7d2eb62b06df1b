/*
 * Gives the decline button its selector background and decline label.
 */
package com.gallevo.TtDPSG.object.friend.list.button.skip;

import com.gallevo.TtDPSG.R;

public class LayoutSkipButton {

	static void setView(InitSkipButton.SkipButtonVariable variable) {
		variable.mSkipButton.setBackgroundResource(R.drawable.but_selector_decline);
		variable.mSkipButton.setText(R.string.friend_decline);
	}
}
