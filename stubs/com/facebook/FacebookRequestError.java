// Stand-in for the Facebook SDK 3.x com.facebook.FacebookRequestError (Facebook cannot be reached here).
package com.facebook;

public class FacebookRequestError {
	private final String errorMessage;

	FacebookRequestError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
