// Stand-in for the Facebook SDK 3.x com.facebook.Session (Facebook cannot be reached here): the session
// that the stand-in LoginButton opens at once, for the stand-in user, with the permissions asked.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Session {
	public static final int DEFAULT_AUTHORIZE_ACTIVITY_CODE = 0xface;

	private static Session activeSession;
	private final List<String> permissions;
	private SessionState state = SessionState.OPENED;

	private Session(List<String> permissions) {
		this.permissions = new ArrayList<String>(permissions);
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	/** Opens a new active session with the given permissions, as a finished login would. */
	public static Session openActiveSession(List<String> permissions) {
		activeSession = new Session(permissions);
		return activeSession;
	}

	/** The login has already finished; true for the login's own request code. */
	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return requestCode == DEFAULT_AUTHORIZE_ACTIVITY_CODE;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	public boolean isClosed() {
		return state.isClosed();
	}

	public SessionState getState() {
		return state;
	}

	public List<String> getPermissions() {
		return permissions;
	}
}
