/*
 * A button with no logic of its own; an InitInviteButton made in each constructor receives this
 * view and its context for setup.
 */
package com.gallevo.TtDPSG.object.map.friend.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class InviteButton extends Button {

	private InitInviteButton handler;

	public InviteButton(Context context) {
		super(context);
		init(context);
	}

	public InviteButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitInviteButton();
		handler.init(this, context);
	}
}
