/*
 * Linear layout that creates an InitLoginView in both constructors and forwards activity results
 * to it, so the hosting fragment only needs to pass them on.
 */
package com.gallevo.TtDPSG.object.login.login;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LoginView extends LinearLayout {

	private InitLoginView handler;

	public LoginView(Context context) {
		super(context);
		init(context);
	}

	public LoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitLoginView();
		handler.init(this, context);
	}

	/**
	 * Requires the host to forward its results here; otherwise the handler never sees them.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
