/*
 * Lays out the function panel as one centered horizontal row of three buttons: privacy policy,
 * then terms and conditions, then about. That left-to-right order comes from the call sequence in
 * setView. Each button's size is a design size times the RateX preference, which reads as 0 when
 * missing.
 */
package com.gallevo.TtDPSG.object.setting.list.function;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.object.setting.list.button.privacy_policy.PrivacyPolicyButton;
import com.gallevo.TtDPSG.object.setting.list.button.terms_conditions.TermsConditionsButton;
import com.gallevo.TtDPSG.object.setting.list.function.InitFunctionView.FunctionViewVairable;

public class LayoutFunctionView {
	static void setView(FunctionViewVairable variable) {
		variable.mFunctionView.setOrientation(LinearLayout.HORIZONTAL);
		variable.mFunctionView.setGravity(Gravity.CENTER);
		// The call order sets the left-to-right order of the buttons.
		setPrivacyPolicyButton(variable);
		setTermsConditionsButton(variable);
		setAboutButton(variable);
	}

	private static void setAboutButton(FunctionViewVairable variable) {
		variable.mAboutButton = new AboutButton(variable.mContext);
		// 210 by 71 design units; with RateX 1.5 this is 315 by 106 pixels.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(210 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(71 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.mFunctionView.addView(variable.mAboutButton, mParams);
	}

	private static void setTermsConditionsButton(FunctionViewVairable variable) {
		variable.mTermsConditionsButton = new TermsConditionsButton(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(240 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(48 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// Margins are raw pixels, not scaled by RateX, giving 8 pixels of space on each side of
		// this middle button.
		mParams.setMargins(8, 0, 8, 0);
		variable.mFunctionView.addView(variable.mTermsConditionsButton, mParams);
	}

	private static void setPrivacyPolicyButton(FunctionViewVairable variable) {
		variable.mPrivacyPolicyButton = new PrivacyPolicyButton(variable.mContext);
		// 180 by 48 design units scaled, for example 270 by 72 pixels with RateX 1.5.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(180 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(48 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.mFunctionView.addView(variable.mPrivacyPolicyButton, mParams);
	}

}
