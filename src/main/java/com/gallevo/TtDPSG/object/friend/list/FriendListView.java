/*
 * A list view of friends whose behaviour lives in an InitFriendListView helper, and each public
 * method delegates to it. The owning screen must forward onResume, onPause and onDestroy so the
 * helper's image cache can pause, flush and close.
 */
package com.gallevo.TtDPSG.object.friend.list;

import android.content.Context;
import android.util.AttributeSet;

import com.project.object.listview.UiListView;

public class FriendListView extends UiListView {
	private InitFriendListView handler;
	
	public FriendListView(Context context) {
		super(context);
		init(context);
	}
	
	public FriendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context){
		handler = new InitFriendListView();
		handler.init(this, context);
	}
	
	public int getType() {
		return handler.getType();
	}

	public void setType(int type) {
		handler.setType(type);
	}
	
	public void update(){
		handler.update();
	}
	
	/**
	 * Returns true only when the list is already in normal mode. Otherwise the helper switches
	 * back to normal, reloads the list and returns false.
	 */
	public boolean onBackPressed(){
		return handler.onBackPressed();
	}
	
	public void onResume(){
		handler.onResume();
	}
	
	public void onPause(){
		handler.onPause();
	}
	
	public void onDestroy(){
		handler.onDestroy();
	}	
}
