/*
 * Applies the privacy-policy selector background to the button held in the holder, once during
 * InitPrivacyPolicyButton.init.
 */
package com.gallevo.TtDPSG.object.setting.list.button.privacy_policy;

import com.gallevo.TtDPSG.R;

public class LayoutPrivacyPolicyButton {

	static void setView(InitPrivacyPolicyButton.PrivacyPolicyButtonVariable variable) {

		variable.mPrivacyPolicyButton.setBackgroundResource(R.drawable.but_selector_setting_privacy_policy);
	}
}
