/*
 * Gives the back button its selector background drawable; nothing else about it is set here.
 */
package com.gallevo.TtDPSG.object.backbutton;

import com.gallevo.TtDPSG.R;

public class LayoutBackButton {

	static void setView(InitBackButton.BackButtonVariable variable){
		
		variable.mBackButton.setBackgroundResource(R.drawable.but_selector_back);
	}
}
