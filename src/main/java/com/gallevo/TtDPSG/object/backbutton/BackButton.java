/*
 * Button that, from either constructor, creates an InitBackButton and hands it itself and the
 * context, so code and XML inflation get the same setup.
 */
package com.gallevo.TtDPSG.object.backbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BackButton extends Button {

	private InitBackButton handler;

	public BackButton(Context context) {
		super(context);
		init(context);
	}

	public BackButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitBackButton();
		handler.init(this, context);
	}
}
