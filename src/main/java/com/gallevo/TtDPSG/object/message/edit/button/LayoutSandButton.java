/*
 * Gives the send button the btn072 drawable as its background.
 */
package com.gallevo.TtDPSG.object.message.edit.button;

import com.gallevo.TtDPSG.R;

public class LayoutSandButton {

	static void setView(InitSandButton.SandButtonVariable variable) {
		
		variable.mSandButton.setBackgroundResource(R.drawable.btn072);
	}
}
