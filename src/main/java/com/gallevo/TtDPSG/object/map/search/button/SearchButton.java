/*
 * A button with no logic of its own; an InitSearchButton created in each constructor gets this
 * view and its context for setup.
 */
package com.gallevo.TtDPSG.object.map.search.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SearchButton extends Button {

	private InitSearchButton handler;

	public SearchButton(Context context) {
		super(context);
		init(context);
	}

	public SearchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSearchButton();
		handler.init(this, context);
	}
}
