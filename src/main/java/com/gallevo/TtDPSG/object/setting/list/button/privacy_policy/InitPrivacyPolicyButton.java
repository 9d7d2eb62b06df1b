/*
 * Prepares the privacy-policy button by storing it and its context in a holder and having
 * LayoutPrivacyPolicyButton set its background; no click listener is attached here.
 */
package com.gallevo.TtDPSG.object.setting.list.button.privacy_policy;

import android.content.Context;

public class InitPrivacyPolicyButton {

	private PrivacyPolicyButtonVariable variable;

	void init(PrivacyPolicyButton privacyPolicyButton, Context context) {
		variable = new PrivacyPolicyButtonVariable();
		variable.mContext = context;
		variable.mPrivacyPolicyButton = privacyPolicyButton;

		LayoutPrivacyPolicyButton.setView(variable);
	}

	class PrivacyPolicyButtonVariable {
		public PrivacyPolicyButton mPrivacyPolicyButton;
		public Context mContext;
	}

}
