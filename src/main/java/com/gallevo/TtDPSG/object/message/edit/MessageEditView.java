/*
 * A RelativeLayout message-input bar that hands all setup and behaviour to an InitMessageEditView
 * created in each constructor, forwarding setFid and setOnReflastListener to it.
 */
package com.gallevo.TtDPSG.object.message.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MessageEditView extends RelativeLayout {

	private InitMessageEditView handler;

	public MessageEditView(Context context) {
		super(context);

		init(context);
	}

	public MessageEditView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	private void init(Context context) {

		handler = new InitMessageEditView();
		handler.init(this, context);
	}

	/**
	 * Sets the partner id that is sent with each later message.
	 */
	public void setFid(String fId) {
		handler.setFid(fId);
	}

	public void setOnReflastListener(InitMessageEditView.OnReflastListener listener) {
		handler.setOnReflastListener(listener);
	}
}
