/*
 * Fills a vertical HistoryView with a white background, a logo strip at the top, and below it a
 * centred column of two square buttons. Sizes are base pixel values multiplied by the RateX
 * preference. For example, with RateX 0.5 the logo is 584x76 and each button 315x315. A missing
 * RateX defaults to 0 and collapses those views. setLogoView runs before setIconButton so the logo
 * sits above the buttons.
 */
package com.gallevo.TtDPSG.object.history;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.history.button.single.SingleComparsionButton;
import com.gallevo.TtDPSG.object.history.button.totle.TotleAnalysisButton;

public class LayoutHistoryView {
	
	static void setView(final InitHistoryView.HistoryViewVairable variable) {
		variable.mHistoryView.setOrientation(LinearLayout.VERTICAL);
		variable.mHistoryView.setBackgroundColor(Color.WHITE);
		setLogoView(variable);
		setIconButton(variable);
	}
	
	
	private static void setLogoView(final InitHistoryView.HistoryViewVairable variable) {
		View logoView = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (1168f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (152f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
		mParams.setMargins(0, 0, 0, 0);
		mParams.gravity = Gravity.CENTER_HORIZONTAL;
		logoView.setLayoutParams(mParams);
		logoView.setBackgroundResource(R.drawable.pic001);
		variable.mHistoryView.addView(logoView);
	}
	
	private static void setIconButton(final InitHistoryView.HistoryViewVairable variable) {
		LinearLayout layoutButton = new LinearLayout(variable.mContext);
		// The container takes the space left under the logo, and its CENTER gravity centres the
		// button column both ways.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layoutButton.setLayoutParams(mParams);
		layoutButton.setGravity(Gravity.CENTER);
		layoutButton.setOrientation(LinearLayout.VERTICAL);
		variable.mHistoryView.addView(layoutButton);
		
		variable.mSingleComparsionButton = new SingleComparsionButton(variable.mContext);
		LinearLayout.LayoutParams mParamsSingle = new LinearLayout.LayoutParams(
				(int) (630f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (630f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
		variable.mSingleComparsionButton.setLayoutParams(mParamsSingle);
		layoutButton.addView(variable.mSingleComparsionButton);
		
		variable.mTotleAnalysisButton = new TotleAnalysisButton(variable.mContext);
		LinearLayout.LayoutParams mParamsTotle = new LinearLayout.LayoutParams(
				(int) (630f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (630f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
		// The 30 px top margin is not scaled, so the gap between the buttons is the same at every
		// resolution.
		mParamsTotle.setMargins(0, 30, 0, 0);
		variable.mTotleAnalysisButton.setLayoutParams(mParamsTotle);
		layoutButton.addView(variable.mTotleAnalysisButton);
	}

}
