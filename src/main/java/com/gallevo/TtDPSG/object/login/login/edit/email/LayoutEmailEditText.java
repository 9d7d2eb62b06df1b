/*
 * Styles the email field with the title background and black, centred, single-line text in a
 * typeface loaded from the app's assets.
 */
package com.gallevo.TtDPSG.object.login.login.edit.email;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.gallevo.TtDPSG.R;

public class LayoutEmailEditText {

	static void setView(InitEmailEditText.EmailEditTextVariable variable) {
		variable.mEmailEditText.setBackgroundResource(R.drawable.view_email_title);
		variable.mEmailEditText.setTextColor(Color.BLACK);
		variable.mEmailEditText.setGravity(Gravity.CENTER);
		variable.mEmailEditText.setSingleLine(true);
		// Uses the holder's context for its asset manager, and reads the font file on every call.
		Typeface jaceFont = Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf");
		variable.mEmailEditText.setTypeface(jaceFont);
		
		
		
	}

}
