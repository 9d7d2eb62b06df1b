/*
 * A PopupWindow that passes all setup and behaviour to an InitPopDelWindow. Construction builds
 * the whole popup, and show, the listener setters and setFId are thin pass-throughs to the
 * handler.
 */
package com.gallevo.TtDPSG.object.friend.list.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopDelWindow extends PopupWindow{

	private InitPopDelWindow handler;
	
	public PopDelWindow(final Context context) {
		super();
		init(context);
	}

	private void init(final Context context) {
		handler = new InitPopDelWindow();
		handler.init(this, context);
	}
	
	public void show(final View view) {
		handler.show(view);
	}
	
	public void setPopDelYesListener(final InitPopDelWindow.PopDelYesListener listener) {
		handler.setPopDelYesListener(listener);
	}
	
	public void setPopDelNoListener(final InitPopDelWindow.PopDelNoListener listener) {
		handler.setPopDelNoListener(listener);
	}
	
	public void setFId(final String fid) {
		handler.setFId(fid);
	}
	
}
