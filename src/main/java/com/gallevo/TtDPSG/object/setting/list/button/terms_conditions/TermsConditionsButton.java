package com.gallevo.TtDPSG.object.setting.list.button.terms_conditions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with no logic of its own; an InitTermsConditionsButton built in each constructor is
 * given this view and its context so it can set it up.
 */
public class TermsConditionsButton extends Button {

	private InitTermsConditionsButton handler;

	public TermsConditionsButton(Context context) {
		super(context);
		init(context);
	}

	public TermsConditionsButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitTermsConditionsButton();
		handler.init(this, context);
	}
}
