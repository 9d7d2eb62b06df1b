/*
 * A ListView for messages that forwards its fid, the onReflash string and the resume, pause and
 * destroy calls to an InitMessageListView.
 */
package com.gallevo.TtDPSG.object.message.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MessageListView extends ListView {

	private InitMessageListView handler;

	public MessageListView(Context context) {
		super(context);
		init(context);
	}

	public MessageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitMessageListView();
		handler.init(this, context);
	}

	public void setFid(String fid) {
		handler.setFid(fid);
	}

	public void onReflash(String respon) {
		// The string reaches the handler as given; nothing is parsed or stored here.
		handler.onReflash(respon);
	}

	/**
	 * These run only when the owner forwards its own lifecycle calls, since Android sends none to
	 * views.
	 */
	public void onResume() {
		handler.onResume();
	}

	public void onPause() {
		handler.onPause();
	}

	public void onDestroy() {
		handler.onDestroy();
	}
}
