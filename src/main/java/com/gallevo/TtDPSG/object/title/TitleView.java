package com.gallevo.TtDPSG.object.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A title bar layout set up by an InitTitleView made in each constructor, which also handles
 * hiding and showing its back button.
 */
public class TitleView extends RelativeLayout {

	private InitTitleView handler;

	public TitleView(Context context) {
		super(context);
		init(context);
	}

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitTitleView();
		handler.init(this, context);
	}

	/**
	 * Both calls go straight to the handler; this view tracks no visibility state.
	 */
	public void setBackGone() {
		handler.setBackGone();
	}

	public void showBackButton() {
		handler.showBackButton();
	}
}
