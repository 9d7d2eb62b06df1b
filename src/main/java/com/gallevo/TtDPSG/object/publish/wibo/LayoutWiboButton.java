/*
 * Gives the Weibo share button its background drawable when InitWiboButton.init runs.
 */
package com.gallevo.TtDPSG.object.publish.wibo;

import com.gallevo.TtDPSG.R;

public class LayoutWiboButton {
	
	static void setView(InitWiboButton.WiboButtonVariable variable) {
		 variable.mWiboButton.setBackgroundResource(R.drawable.btn044);
		
	}
}
