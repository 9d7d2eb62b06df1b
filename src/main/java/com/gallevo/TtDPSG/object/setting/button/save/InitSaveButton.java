/*
 * Sets up a save button by storing its context, the button and the UserData preferences in a
 * SaveButtonVariable. It then hands that holder to LayoutSaveButton to style the button.
 */
package com.gallevo.TtDPSG.object.setting.button.save;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;

public class InitSaveButton {
	
	class SaveButtonVariable {
		public SharedPreferences mPrefs;
		public SaveButton mSaveButton;
		public Context mContext;
		
		
	}
	
	private SaveButtonVariable variable;
	
	
	void init(SaveButton mSaveButton, Context context) {
		
		variable  = new SaveButtonVariable();
		
		variable.mContext = context;
		variable.mSaveButton = mSaveButton;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

		LayoutSaveButton.setView(variable);
		
	}
}
