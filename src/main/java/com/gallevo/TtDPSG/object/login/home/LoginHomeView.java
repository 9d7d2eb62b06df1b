/*
 * Relative layout that, from either constructor, creates an InitLoginHomeView and hands it itself
 * and the context to set it up.
 */
package com.gallevo.TtDPSG.object.login.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LoginHomeView extends RelativeLayout {

	private InitLoginHomeView handler;

	public LoginHomeView(Context context) {
		super(context);
		init(context);
	}

	public LoginHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitLoginHomeView();
		handler.init(this, context);
	}
}
