/*
 * Builds the friend screen through LayoutFriendView and wires the function bar's add and sub
 * buttons to switch the friend list between Normal, Add and Sub modes. All state sits in a
 * FriendViewVariable holder that it shares with the layout helper. Back, type and lifecycle calls
 * are each passed on to the FriendListView that the layout created.
 */
package com.gallevo.TtDPSG.object.friend;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.friend.function.FunctionView;
import com.gallevo.TtDPSG.object.friend.function.InitFunctionView;
import com.gallevo.TtDPSG.object.friend.list.FriendListView;
import com.gallevo.TtDPSG.object.friend.list.InitFriendListView;

public class InitFriendView {

	private FriendViewVariable variable;
	
	void init(FriendView friendView , Context context) {
		variable = new FriendViewVariable();
		variable.mContext = context;
		variable.mFriendView = friendView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		
		// Layout must run first because it creates mFunctionView and mFriendListView, which
		// initListener and the forwarding methods use.
		LayoutFriendView.setView(variable);
		initListener();
	}

	private void initListener() {
		variable.mFunctionView.setOnFunctionListener(listener);
	}
	
	boolean onBackPressed() {
		return variable.mFriendListView.onBackPressed();
	}

	int getType() {
		return variable.mFriendListView.getType();
	}
	
	void setType(int type) {
		variable.mFriendListView.setType(type);
	}

	void onResume() {
		variable.mFriendListView.onResume();		
	}

	void onPause() {
		variable.mFriendListView.onPause();
	}

	void onDestroy() {
		variable.mFriendListView.onDestroy();
	}

	class FriendViewVariable {
		public Context mContext;
		public FriendView mFriendView;
		public SharedPreferences mPrefs;
		public RelativeLayout layoutFunction;
		public FunctionView mFunctionView;
		public FriendListView mFriendListView;
	}
	
	private InitFunctionView.OnFunctionListener listener = new InitFunctionView.OnFunctionListener() {

		@Override
		public void onAdd() {
			if (variable.mFriendListView.getType() == InitFriendListView.Add) {
				variable.mFriendListView.setType(InitFriendListView.Normal);
				
			}else{
				variable.mFriendListView.setType(InitFriendListView.Add);
			}			
		}

		@Override
		public void onSub() {
			if (variable.mFriendListView.getType() == InitFriendListView.Sub) {
				variable.mFriendListView.setType(InitFriendListView.Normal);
			}else{
				variable.mFriendListView.setType(InitFriendListView.Sub);
			}			
		}		
	};

}
