/*
 * A two-option radio group for gender that hands setup and state to an InitGenderView created in
 * both constructors, so a view built in code and one inflated from XML behave the same.
 */
package com.gallevo.TtDPSG.object.setting.list.gender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class GenderView extends RadioGroup {
	
	private InitGenderView handler;

	public GenderView(Context context) {
		super(context);
		init(context);
	}
	
	public GenderView(Context context,AttributeSet attrs){
		super(context,attrs);
		init(context);
	}

	private void init(Context context) {
		
		handler = new InitGenderView();
		handler.init(this,context);
	}
	
	
	public void setGender(String gender){
		handler.setGender(gender);
	}
	
	public String getGender(){
		return handler.getGender();
	}

}
