/*
 * A plain Button set up by an InitTwitterButton made per instance, which also receives activity
 * results the owner forwards.
 */
package com.gallevo.TtDPSG.object.publish.twitter;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

public class TwitterButton extends Button {

	private InitTwitterButton handler;

	public TwitterButton(Context context) {
		super(context);
		init(context);
	}

	public TwitterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitTwitterButton();
		handler.init(this, context);
	}

	/**
	 * Android gives views no onActivityResult, so this runs only when the owning activity or
	 * fragment passes its result here.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handler.onActivityResult(requestCode, resultCode, data);
	}
}
