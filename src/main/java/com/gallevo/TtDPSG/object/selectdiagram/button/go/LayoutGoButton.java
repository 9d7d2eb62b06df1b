/*
 * Sets the go button's background to its drawable selector, reached through the shared holder.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.go;

import com.gallevo.TtDPSG.R;

public class LayoutGoButton {

	static void setView(InitGoButton.GoButtonVariable variable) {
		variable.mGoButton.setBackgroundResource(R.drawable.but_selector_go);
	}
}
