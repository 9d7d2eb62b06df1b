package com.gallevo.TtDPSG.object.setting.list.button.privacy_policy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitPrivacyPolicyButton made in each constructor is given
 * this view and its context to set it up.
 */
public class PrivacyPolicyButton extends Button {

	private InitPrivacyPolicyButton handler;

	public PrivacyPolicyButton(Context context) {
		super(context);
		init(context);
	}

	public PrivacyPolicyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitPrivacyPolicyButton();
		handler.init(this, context);
	}
}
