/*
 * Lays out the comparison screen as a white vertical column: a title bar holding a back button and
 * an OK button, a hidden divider, and the Power list filling the rest. Every size except the
 * divider height is a base value times the saved RateX scale.
 */
package com.gallevo.TtDPSG.object.single;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.single.list.ComparisonListView;

public class LayoutComparisonView {
	
	static void setView(InitComparisonView.ComparisonViewVariable variable) {
		variable.mComparisonView.setOrientation(ComparisonView.VERTICAL);
		variable.mComparisonView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mComparisonView.setBackgroundColor(Color.WHITE);
		// Order matters here. setPSUIcon creates mTitleBar, which the two button steps add into,
		// and the children stack top to bottom in call order.
		setPSUIcon(variable);
		setBackButton(variable);
		setOkButton(variable);
		setLineView(variable);
		setListView(variable);
	}
	
	private static void setBackButton(InitComparisonView.ComparisonViewVariable variable) {
		// The back button is a square of 120 times RateX. With no alignment rules it sits at the
		// title bar's top-left, offset by 5 by 20 pixels.
		int width = (int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		int height = (int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		variable.backButton = new BackButton(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(width,height);
		mParams.setMargins(5, 20, 0, 0);
		variable.mTitleBar.addView(variable.backButton, mParams);
	}

	private static void setOkButton(InitComparisonView.ComparisonViewVariable variable){
		int width = (int) (200 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		int height = (int) (91 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		variable.okButton = new Button(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(width,height);
		variable.okButton.setBackgroundResource(R.drawable.but_selector_go);
		// The OK button is pinned to the right edge and centered vertically. With RateX 0.5 it is
		// 100 by 45 pixels.
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mParams.setMargins(0,0,5,0);
		variable.mTitleBar.addView(variable.okButton, mParams);
	}
	
	private static void setListView(InitComparisonView.ComparisonViewVariable variable){
		variable.mComparisonListView = new ComparisonListView(variable.mContext);
		// Both dimensions fill the parent, so the list takes the space left below the title bar.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
				(						
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT
				);
		mParams.setMargins(0, 0, 0, 0);
		variable.mComparisonView.addView(variable.mComparisonListView, mParams);
	}
	
	private static void setLineView(InitComparisonView.ComparisonViewVariable variable){
		int height = 2;
		int width = (int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		View line = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(width,height);
		mParams.setMargins(0, 22, 0, 0);
		line.setLayoutParams(mParams);
		line.setBackgroundResource(R.color.drivider_list);
		// GONE keeps the 2-pixel line in the tree but gives it no space, so nothing shows between
		// the bar and the list.
		line.setVisibility(View.GONE);
		variable.mComparisonView.addView(line);
	}
	
	private static void setPSUIcon(InitComparisonView.ComparisonViewVariable variable){
		variable.mTitleBar = new RelativeLayout(variable.mContext);
		// With RateX 0.5 the bar is 584 by 75 pixels, since 151 times 0.5 is 75.5 and the int cast
		// drops the fraction.
		int width = (int) (1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		int height = (int) (151 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(width,height);
		mParams.setMargins(0, 0, 0, 0);
		variable.mTitleBar.setLayoutParams(mParams);
		variable.mTitleBar.setBackgroundResource(R.drawable.single_comparison_bar_psu);
		variable.mComparisonView.addView(variable.mTitleBar);
	}
	
	
}
