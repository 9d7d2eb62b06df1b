/*
 * A vertical layout that hands its setup to an InitFriendView. It forwards back presses, the list
 * mode (getType/setType) and the resume, pause and destroy calls to that helper.
 */
package com.gallevo.TtDPSG.object.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FriendView extends LinearLayout{

	private InitFriendView handler;
	
	public FriendView(Context context) {
		super(context);
		init(context);
	}
	
	public FriendView(Context context,AttributeSet attrs) {
		super(context,attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitFriendView();
		handler.init(this, context);		
	}
	
	/**
	 * Returns the friend list view's answer unchanged.
	 */
	public boolean onBackPressed() {
		return handler.onBackPressed();
	}
	
	public int getType() {
		return handler.getType();
	}
	
	public void setType(int type) {
		handler.setType(type);
	}
	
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
