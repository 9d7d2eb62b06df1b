/*
 * Sets up the row's function panel. init gathers the context, the panel and the preferences into a
 * FunctionViewVairable, lets LayoutFunctionView create the three buttons, and then hides all of
 * them.
 */
package com.gallevo.TtDPSG.object.setting.list.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.object.setting.list.button.privacy_policy.PrivacyPolicyButton;
import com.gallevo.TtDPSG.object.setting.list.button.terms_conditions.TermsConditionsButton;

public class InitFunctionView {
	private FunctionViewVairable variable;
	
	void init(FunctionView functionView, Context context) {
		variable = new FunctionViewVairable();
		
		variable.mContext = context;
		variable.mFunctionView = functionView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		
		LayoutFunctionView.setView(variable);
		
		// Must follow setView, which creates these buttons. Privacy and terms are set INVISIBLE so
		// they keep their space in the horizontal row, while about is set GONE and takes no space.
		variable.mPrivacyPolicyButton.setVisibility(View.INVISIBLE);
		variable.mTermsConditionsButton.setVisibility(View.INVISIBLE);
		variable.mAboutButton.setVisibility(View.GONE);
	}
	
	/**
	 * Holder shared with LayoutFunctionView, which fills in the button fields.
	 */
	class FunctionViewVairable {
		public Context mContext;
		public FunctionView mFunctionView;
		public SharedPreferences mPrefs;
		
		public PrivacyPolicyButton mPrivacyPolicyButton;
		public TermsConditionsButton mTermsConditionsButton;
		public AboutButton mAboutButton;
	}
}
