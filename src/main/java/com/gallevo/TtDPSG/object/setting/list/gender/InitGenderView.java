/*
 * Builds the gender buttons into a GenderView and tracks the chosen code. init creates the shared
 * GenderViewVriable, has LayoutGenderView add the buttons, then attaches the listener. setGender,
 * getGender and user taps all read or write the same gender field.
 */
package com.gallevo.TtDPSG.object.setting.list.gender;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.project.util.resolution.SetResolution;

public class InitGenderView {
	
	private GenderViewVriable variable;


	// gender codes: "1" = male, "2" = female
	private RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if(checkedId == variable.male.getId()){
				variable.gender = "1";
			}
			if(checkedId == variable.female.getId()){
				variable.gender = "2";
			}
		}
		
	};

	
	void init(GenderView genderView, Context context) {
		variable = new GenderViewVriable();
		variable.mContext = context;
		variable.mGenderView = genderView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutGenderView.setView(variable);
		initListener();
	}
	
	private void initListener() {
		variable.mGenderView.setOnCheckedChangeListener(listener);
	}
	
	/**
	 * Stores any string, but only "1" or "2" checks a button. Checking fires the listener, which
	 * writes the same code back. Any other value leaves the current check as it was.
	 */
	void setGender(String gender){
		variable.gender = gender;
		if("1".equals(variable.gender))
			variable.male.setChecked(true);
		if("2".equals(variable.gender))
			variable.female.setChecked(true);
	}
	
	String getGender(){
		return variable.gender;
	}

	class GenderViewVriable{
		
		public SharedPreferences mPrefs;
		public Context mContext;
		public GenderView mGenderView;
		public RadioButton male, female;
		public String gender;

	}
}
