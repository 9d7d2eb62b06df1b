/*
 * Applies the delete button's look: the lit or plain background chosen by its mark flag, plus the
 * delete label.
 */
package com.gallevo.TtDPSG.object.friend.list.button;

import com.gallevo.TtDPSG.R;

public class LayoutSubButton {

	/**
	 * A marked button shows the lit image.
	 */
	static void setView(InitSubButton.SubButtonVariable variable) {
		variable.mSubButton.setBackgroundResource(variable.flag ? R.drawable.btn_deltag_l : R.drawable.btn_deltag);
		variable.mSubButton.setText(R.string.friend_delete);
	}
}
