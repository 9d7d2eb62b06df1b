/*
 * Styles the password field with the plain edit background, black centred text, masked input, and
 * a typeface taken from the app's assets.
 */
package com.gallevo.TtDPSG.object.login.login.edit.password;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;

import com.gallevo.TtDPSG.R;

public class LayoutPasswordEditText {

	static void setView(InitPasswordEditText.PasswordEditTextVariable variable) {
		variable.mPasswordEditText.setBackgroundResource(R.drawable.editview_bg);
		variable.mPasswordEditText.setTextColor(Color.BLACK);
		variable.mPasswordEditText.setGravity(Gravity.CENTER);
		// Combining the text class with the password variation masks the characters as they are
		// typed.
		variable.mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		Typeface jaceFont = Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf");
		variable.mPasswordEditText.setTypeface(jaceFont);
		
	}

}
