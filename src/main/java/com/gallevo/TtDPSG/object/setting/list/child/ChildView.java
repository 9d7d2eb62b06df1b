package com.gallevo.TtDPSG.object.setting.list.child;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A settings row layout whose title, selected type and content are all set and read through an
 * InitChildView made in each constructor.
 */
public class ChildView extends RelativeLayout {

	private InitChildView handler;

	public ChildView(Context context) {
		super(context);
		init(context);
	}

	public ChildView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitChildView();
		handler.init(this, context);
	}

	public void setSelectType(int type, String value) {
		// Both values go to the handler as given; this view keeps no state.
		handler.setSelectType(type, value);
	}

	public void setTitle(String text) {
		handler.setTitle(text);
	}

	public String getContentText(int type) {
		// The type is passed on, and the handler picks which content to return.
		return handler.getContentText(type);
	}
}
