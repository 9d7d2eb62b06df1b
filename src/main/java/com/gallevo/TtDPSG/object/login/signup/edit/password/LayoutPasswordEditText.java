/*
 * Sets the password field's starting look: the editview_bg background and white, centred text, in
 * a typeface loaded from assets through the stored Context.
 */
package com.gallevo.TtDPSG.object.login.signup.edit.password;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;

import com.gallevo.TtDPSG.R;

public class LayoutPasswordEditText {
	static void setView(InitPasswordEditText.PasswordEditTextVariable variable){
		variable.mPasswordEditText.setBackgroundResource(R.drawable.editview_bg);
		variable.mPasswordEditText.setTextColor(Color.WHITE);
		variable.mPasswordEditText.setGravity(Gravity.CENTER);
		
		// Combining the text class with the password variation makes the field mask characters as
		// they are typed.
		variable.mPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
				|InputType.TYPE_CLASS_TEXT);

		Typeface t_font = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		variable.mPasswordEditText.setTypeface(t_font);		
	}
}
