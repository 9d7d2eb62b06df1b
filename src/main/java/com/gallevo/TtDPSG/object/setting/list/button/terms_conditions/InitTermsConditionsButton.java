/*
 * Prepares the terms-and-conditions button by storing it and its context in a holder, then having
 * LayoutTermsConditionsButton set its background; no click listener is attached here.
 */
package com.gallevo.TtDPSG.object.setting.list.button.terms_conditions;

import android.content.Context;

public class InitTermsConditionsButton {

	private TermsConditionsButtonVariable variable;

	void init(TermsConditionsButton termsConditionsButton, Context context) {
		variable = new TermsConditionsButtonVariable();
		variable.mContext = context;
		variable.mTermsConditionsButton = termsConditionsButton;

		LayoutTermsConditionsButton.setView(variable);
	}

	class TermsConditionsButtonVariable {
		public TermsConditionsButton mTermsConditionsButton;
		public Context mContext;
	}

}
