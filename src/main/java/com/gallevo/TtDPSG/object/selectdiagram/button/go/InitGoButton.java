/*
 * Sets up a GoButton: init fills a holder with the button, the context and the preferences file
 * named by SetResolution.UserData, then LayoutGoButton sets the background.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.go;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.resolution.SetResolution;

public class InitGoButton {
	private GoButtonVariable variable;

	void init(GoButton goButton, Context context) {
		variable = new GoButtonVariable();
		variable.mContext = context;
		variable.mGoButton = goButton;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutGoButton.setView(variable);
	}

	/**
	 * Passes the listener straight to the button, so a later call replaces an earlier one.
	 */
	void setOnGoButtonListener(View.OnClickListener onClickListener) {
		variable.mGoButton.setOnClickListener(onClickListener);
	}

	class GoButtonVariable {
		public Context mContext;
		public GoButton mGoButton;
		public SharedPreferences mPrefs;
	}
}
