/*
 * Gives the About button its selector background; called once from InitAboutButton.init.
 */
package com.gallevo.TtDPSG.object.setting.list.button.about;

import com.gallevo.TtDPSG.R;

public class LayoutAboutButton {

	static void setView(InitAboutButton.AboutButtonVariable variable) {

		variable.mAboutButton.setBackgroundResource(R.drawable.but_selector_setting_about);
	}
}
