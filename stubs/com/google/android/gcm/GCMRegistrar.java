// Stand-in for Google's GCM client library com.google.android.gcm.GCMRegistrar (Google's push service
// cannot be reached here): register stores a new registration id for the app at once.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
	private GCMRegistrar() {
	}

	public static void checkDevice(Context context) {
	}

	public static void checkManifest(Context context) {
	}

	public static void register(Context context, String... senderIds) {
		prefs(context).edit().putString("regId", "stand-in-" + UUID.randomUUID()).commit();
	}

	public static boolean isRegistered(Context context) {
		return getRegistrationId(context).length() > 0;
	}

	/** The stored id, or "" before register. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString("regId", "");
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}
}
