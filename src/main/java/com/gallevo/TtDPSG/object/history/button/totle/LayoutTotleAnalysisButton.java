/*
 * Sets the selector drawable background of the total-analysis button from the holder that
 * InitTotleAnalysisButton.init fills.
 */
package com.gallevo.TtDPSG.object.history.button.totle;

import com.gallevo.TtDPSG.R;

public class LayoutTotleAnalysisButton {

	static void setView(InitTotleAnalysisButton.TotleAnalysisButtonVariable variable) {
		variable.mTotleAnalysisButton.setBackgroundResource(R.drawable.but_selector_totle_analysis);
	}

}
