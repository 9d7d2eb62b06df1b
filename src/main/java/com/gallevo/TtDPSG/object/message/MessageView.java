/*
 * A message layout set up by an InitMessageView, which also receives the fid and the resume, pause
 * and destroy calls the owner forwards.
 */
package com.gallevo.TtDPSG.object.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MessageView extends RelativeLayout {

	private InitMessageView handler;

	public MessageView(Context context) {
		super(context);
		init(context);
	}

	public MessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitMessageView();
		handler.init(this, context);
	}

	public void setFid(String fid) {
		// The fid goes to the handler unchanged; this view keeps no copy.
		handler.setFid(fid);
	}

	/**
	 * The owner must call these itself, as views get no lifecycle callbacks from Android.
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
