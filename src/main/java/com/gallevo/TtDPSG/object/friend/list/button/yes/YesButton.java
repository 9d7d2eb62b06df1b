/*
 * A Button whose behaviour is fully delegated to an InitYesButton handler. Both constructors run
 * the same setup, and setOnReflashListener passes the friend id and callback to the handler
 * together.
 */
package com.gallevo.TtDPSG.object.friend.list.button.yes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class YesButton extends Button {

	private InitYesButton handler;
	
	public YesButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public YesButton(Context context) {
		super(context);
		init(context);
	}
	
	private void init(final Context context) {
		handler = new InitYesButton();
		handler.init(this, context);
	}
	
	public void setOnReflashListener(String fid, InitYesButton.OnReflashYesListener listener) {
		handler.setFid(fid);
		handler.setOnReflashListener(listener);
	}
	
}
