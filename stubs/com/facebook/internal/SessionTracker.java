// Stand-in for the Facebook SDK 3.x com.facebook.internal.SessionTracker (Facebook cannot be reached here).
package com.facebook.internal;

import com.facebook.Session;

public class SessionTracker {
	/** The active session while it is open, else null. */
	public Session getOpenSession() {
		Session session = Session.getActiveSession();
		return session != null && session.isOpened() ? session : null;
	}
}
