/*
 * Sets the email field's starting look: the view_email_title background and white, centred,
 * single-line text, in a typeface loaded from the app's assets through the stored Context.
 */
package com.gallevo.TtDPSG.object.login.signup.edit.email;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.gallevo.TtDPSG.R;

public class LayoutEmailEditText {
	static void setView(InitEmailEditText.EmailEditTextVariable variable){
		variable.mEmailEditText.setBackgroundResource(R.drawable.view_email_title);
		variable.mEmailEditText.setTextColor(Color.WHITE);
		variable.mEmailEditText.setGravity(Gravity.CENTER);
		variable.mEmailEditText.setSingleLine(true);

		Typeface t_font = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		variable.mEmailEditText.setTypeface(t_font);		
	}
}
