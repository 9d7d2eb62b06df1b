/*
 * Friend row view on the map that hands all work to one InitMapFriendView, created in both
 * constructors. Callers set the item and the refresh listener through it, and must forward
 * onResume, onPause and onDestroy so its image cache is managed.
 */
package com.gallevo.TtDPSG.object.map.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gallevo.TtDPSG.domain.ItemMap;

public class MapFriendView extends RelativeLayout {
	private InitMapFriendView handler;
	
	public MapFriendView(Context context) {
		super(context);
		init(context);
	}

	public MapFriendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context){
		handler = new InitMapFriendView();
		handler.init(this, context);
	}

	public void setItem(ItemMap item){
		handler.setItem(item);
	}
	
	public void setOnFriendReflaseListener(InitMapFriendView.OnFriendReflaseListener listener){
		handler.setOnFriendReflaseListener(listener);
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
