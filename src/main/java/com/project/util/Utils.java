/*
 * Reads the device's ANDROID_ID through an instance method; the class holds no state.
 */
package com.project.util;

import android.content.Context;
import android.provider.Settings;

public class Utils {
	/**
	 * The device's id (ANDROID_ID).
	 */
	public String getUUID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
