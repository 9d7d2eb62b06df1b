package com.android.function.gcm;

public final class CommonUtilities {

	/**
	 * The push sender's project number, registered with GCM and sent to the server as project_id.
	 */
	public static final String GCM_PROJECT_ID = "123456789012";
}
