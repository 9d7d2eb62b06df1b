/*
 * Lays out the settings screen as a white, vertical, horizontally centred column: a title bar with
 * a save button at the top, then the settings list. setTitleBar must run before
 * setSettingListView, because the latter attaches the list's saveListener to the saveButton
 * created by the former. Title bar and button sizes are base pixel values multiplied by the RateX
 * float from preferences. If RateX is missing it defaults to 0, so those heights become 0.
 */
package com.gallevo.TtDPSG.object.setting;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.setting.button.save.SaveButton;
import com.gallevo.TtDPSG.object.setting.list.SettingListView;

public class LayoutSettingView {

	static void setView(InitSettingView.SettingViewVariable mViewVariable) {
		mViewVariable.mSettingView.setOrientation(LinearLayout.VERTICAL);
		mViewVariable.mSettingView.setGravity(Gravity.CENTER_HORIZONTAL);
		mViewVariable.mSettingView.setBackgroundColor(Color.WHITE);
		
		// The order matters: saveButton must exist before setSettingListView sets its click
		// listener.
		setTitleBar(mViewVariable);
		setSettingListView(mViewVariable);
	}
	
	
	private static void setTitleBar(final InitSettingView.SettingViewVariable mViewVariable) {
		
		RelativeLayout titleBar = new RelativeLayout(mViewVariable.mContext);
	
		// For example, with RateX 1.5 the bar is 140 * 1.5 = 210 px tall and as wide as its
		// parent.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(140 * mViewVariable.mPrefs.getFloat(SetResolution.RateX, 0)));
		titleBar.setBackgroundResource(R.drawable.bar_setting);
		titleBar.setLayoutParams(mParams);
		
		mViewVariable.mSettingView.addView(titleBar);
		
		
		// saveButton
		mViewVariable.saveButton = new SaveButton(mViewVariable.mContext);
		// With RateX 1.5 this is 300 by 136 px (91 * 1.5 = 136.5, and the int cast truncates it).
		RelativeLayout.LayoutParams saveButtonParams = new RelativeLayout.LayoutParams((int) (200 * mViewVariable.mPrefs.getFloat(
				SetResolution.RateX, 0)), (int) (91 * mViewVariable.mPrefs
				.getFloat(SetResolution.RateX, 0)));
		
		saveButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		saveButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// This 5 px right margin is not scaled by RateX.
		saveButtonParams.setMargins(0, 0, 5, 0);
	
		titleBar.addView(mViewVariable.saveButton, saveButtonParams);
		
		
	}
	
	private static void setSettingListView(final InitSettingView.SettingViewVariable mViewVariable) {
		mViewVariable.mSettingListView = new SettingListView(mViewVariable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		mViewVariable.mSettingListView.setLayoutParams(mParams);
		
		mViewVariable.mSettingView.addView(mViewVariable.mSettingListView);
		
		// The title-bar button reuses the same listener as the save button in the list's first
		// group header, so both run the same read-and-upload step.
		mViewVariable.saveButton.setOnClickListener(mViewVariable.mSettingListView.getInitSettingListView().getSettingListViewVariable().saveListener);
		
		
	}

	
	
}
