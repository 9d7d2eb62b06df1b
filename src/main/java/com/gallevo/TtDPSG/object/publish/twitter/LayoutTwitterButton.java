/*
 * Gives the Twitter share button its background drawable when InitTwitterButton.init runs.
 */
package com.gallevo.TtDPSG.object.publish.twitter;

import com.gallevo.TtDPSG.R;

public class LayoutTwitterButton {
	
	static void setView(InitTwitterButton.TwitterButtonVariable variable) {
		 variable.mTwitterButton.setBackgroundResource(R.drawable.btn043);
		
	}
}
