package com.gallevo.TtDPSG.object.setting.list.button.terms_conditions;

import android.content.Context;

/**
 * This only styles the button and attaches no click listener.
 */
public class InitTermsConditionsButton {

	private TermsConditionsButtonVariable varaible;

	void init(TermsConditionsButton termsConditionsButton, Context context) {
		varaible = new TermsConditionsButtonVariable();
		varaible.mContext = context;
		varaible.mTermsConditionsButton = termsConditionsButton;

		LayoutTermsConditionsButton.setView(varaible);
	}

	class TermsConditionsButtonVariable {
		public TermsConditionsButton mTermsConditionsButton;
		public Context mContext;
	}

}
