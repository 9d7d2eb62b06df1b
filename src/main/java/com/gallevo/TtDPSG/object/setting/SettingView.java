package com.gallevo.TtDPSG.object.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings layout with no logic of its own; an InitSettingView built in each constructor gets
 * this view and its context to set it up.
 */
public class SettingView extends LinearLayout {

	private InitSettingView handler;

	public SettingView(Context context) {
		super(context);
		init(context);
	}

	public SettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSettingView();
		handler.init(this, context);
	}
}
