/*
 * Button that creates an InitSkipButton in both constructors and forwards the friend id and
 * refresh listener to it.
 */
package com.gallevo.TtDPSG.object.friend.list.button.skip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SkipButton extends Button {

	private InitSkipButton handler;

	public SkipButton(Context context) {
		super(context);
		init(context);
	}

	public SkipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSkipButton();
		handler.init(this, context);
	}

	/**
	 * Sets the id and listener in one call, so a row binding both cannot leave them out of step.
	 */
	public void setOnReflashListener(String fid, InitSkipButton.OnReflashSkipListener listener) {
		handler.setFid(fid);
		handler.setOnReflashListener(listener);
	}
}
