/*
 * Sets the selector drawable background of the single-comparison button;
 * InitSingleComparsionButton.init calls it before attaching the listener.
 */
package com.gallevo.TtDPSG.object.history.button.single;

import com.gallevo.TtDPSG.R;

public class LayoutSingleComparsionButton {

	static void setView(InitSingleComparsionButton.SingleComparsionButtonVariable variable) {

		variable.mSingleComparsionButton
				.setBackgroundResource(R.drawable.but_selector_single_comparsion);

	}

}
