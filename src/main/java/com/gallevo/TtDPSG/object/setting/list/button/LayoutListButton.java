/*
 * Sets a ListButton's starting background from the holder's type: 0 gets the logout selector, 1
 * the btn_on image and 2 btn_c_l; any other type keeps the current background.
 */
package com.gallevo.TtDPSG.object.setting.list.button;

import com.gallevo.TtDPSG.R;

public class LayoutListButton {

	static void setView(InitListButton.ListButtonVariable variable) {

	}

	static void setButtonType(InitListButton.ListButtonVariable variable) {
		if (variable.type == 0)
			variable.mListButton.setBackgroundResource(R.drawable.but_selector_setting_login);
		if (variable.type == 1)
			variable.mListButton.setBackgroundResource(R.drawable.btn_on);
		if (variable.type == 2)
			variable.mListButton.setBackgroundResource(R.drawable.btn_c_l);
	}

}
