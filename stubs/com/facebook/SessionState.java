// Stand-in for the Facebook SDK 3.x com.facebook.SessionState (Facebook cannot be reached here).
package com.facebook;

public enum SessionState {
	OPENED, CLOSED;

	public boolean isClosed() {
		return this == CLOSED;
	}
}
