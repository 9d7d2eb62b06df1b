/*
 * A ListView with no logic of its own; an InitFriendListView made in each constructor is given
 * this view and its context to set it up.
 */
package com.gallevo.TtDPSG.object.map.friendList;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FriendListView extends ListView {

	private InitFriendListView handler;

	public FriendListView(Context context) {
		super(context);
		init(context);
	}

	public FriendListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitFriendListView();
		handler.init(this, context);
	}
}
