// Stand-in for the Facebook SDK 3.x com.facebook.widget.LoginButton (Facebook cannot be reached here):
// a plain Button whose login opens the session at once for the stand-in user, with the permissions
// asked, and hands the result to the fragment's onActivityResult, as a finished login would.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.internal.SessionTracker;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
	private Fragment fragment;
	private List<String> permissions = new ArrayList<String>();

	public LoginButton(Context context) {
		super(context);
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void setPublishPermissions(List<String> permissions) {
		this.permissions = permissions;
	}

	public SessionTracker getSessionTracker() {
		return new SessionTracker();
	}

	public void onLoginClick() {
		Session.openActiveSession(permissions);
		if (fragment != null)
			fragment.onActivityResult(Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE, Activity.RESULT_OK, new Intent());
	}
}
