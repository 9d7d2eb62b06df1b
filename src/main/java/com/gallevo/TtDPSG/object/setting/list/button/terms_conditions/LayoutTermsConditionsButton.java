/*
 * Applies the terms-and-conditions selector background to the held button, once during
 * InitTermsConditionsButton.init.
 */
package com.gallevo.TtDPSG.object.setting.list.button.terms_conditions;

import com.gallevo.TtDPSG.R;

public class LayoutTermsConditionsButton {

	static void setView(InitTermsConditionsButton.TermsConditionsButtonVariable variable) {

		variable.mTermsConditionsButton
				.setBackgroundResource(R.drawable.but_selector_setting_terms_conditions);
	}
}
