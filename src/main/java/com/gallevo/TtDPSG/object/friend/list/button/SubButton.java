/*
 * Button that creates an InitSubButton in both constructors; its public methods only forward to
 * that handler, which owns the friend id, the mark flag and the popup listener.
 */
package com.gallevo.TtDPSG.object.friend.list.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SubButton extends Button {

	private InitSubButton handler;

	public SubButton(Context context) {
		super(context);
		init(context);
	}

	public SubButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSubButton();
		handler.init(this, context);
	}

	public void setFId(String fId) {
		handler.setFId(fId);
	}

	public boolean getFlag() {
		return handler.getFlag();
	}

	/**
	 * Takes the mark off and redraws the plain background.
	 */
	public void clear() {
		handler.clear();
	}

	public void setOnPopDelListener(InitSubButton.OnPopDelListener listener) {
		handler.setOnPopDelListener(listener);
	}
}
