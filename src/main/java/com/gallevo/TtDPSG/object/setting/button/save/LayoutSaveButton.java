/*
 * Gives the save button the but_selector_save drawable as its background; nothing else is styled.
 */
package com.gallevo.TtDPSG.object.setting.button.save;

import com.gallevo.TtDPSG.R;

public class LayoutSaveButton {
	
	static void setView(InitSaveButton.SaveButtonVariable mViewVariable) {
		mViewVariable.mSaveButton.setBackgroundResource(R.drawable.but_selector_save);
	}
}
