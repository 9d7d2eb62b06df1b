/*
 * Adds the male and then the female radio button side by side to the group. Each is sized from the
 * saved RateX scale and drawn with a selector background instead of the radio circle.
 */
package com.gallevo.TtDPSG.object.setting.list.gender;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutGenderView {
	
	static void setView(InitGenderView.GenderViewVriable variable) {
		variable.mGenderView.setOrientation(GenderView.HORIZONTAL);
		setMaleButton(variable);
		setFemaleButton(variable);
	}
	
	private static void setFemaleButton(InitGenderView.GenderViewVriable variable){
		// Size is the base 210 by 71 times RateX, cut to int: with RateX 1.5 that is 315 by 106,
		// and a missing RateX gives 0 by 0.
		int width =(int)( 210 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		int height =(int) ( 71 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		variable.female = new RadioButton(variable.mContext);
		RadioGroup.LayoutParams mParam = new RadioGroup.LayoutParams(width,height);
		// This 5-pixel left margin and the 5-pixel right margin on the male button leave a
		// 10-pixel gap between them.
		mParam.setMargins(5, 0, 0, 0);
		variable.female.setLayoutParams(mParam);
		variable.female.setButtonDrawable(android.R.color.transparent);
		variable.female.setBackgroundResource(R.drawable.but_selector_female);
		variable.mGenderView.addView(variable.female);
	}
	
	private static void setMaleButton(InitGenderView.GenderViewVriable variable){
		int width =(int)( 210 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		int height =(int) ( 71 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		variable.male = new RadioButton(variable.mContext);
		RadioGroup.LayoutParams mParam = new RadioGroup.LayoutParams(width,height);
		mParam.setMargins(0, 0, 5, 0);
		variable.male.setLayoutParams(mParam);
		variable.male.setButtonDrawable(android.R.color.transparent);
		variable.male.setBackgroundResource(R.drawable.but_selector_male);
		variable.mGenderView.addView(variable.male);
	}
	
}
