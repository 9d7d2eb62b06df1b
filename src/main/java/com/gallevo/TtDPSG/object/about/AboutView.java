/*
 * Linear layout that, from either constructor, creates an InitAboutView and hands it itself and
 * the context, so code and XML inflation get the same setup.
 */
package com.gallevo.TtDPSG.object.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AboutView extends LinearLayout {

	private InitAboutView handler;

	public AboutView(Context context) {
		super(context);
		init(context);
	}

	public AboutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitAboutView();
		handler.init(this, context);
	}
}
