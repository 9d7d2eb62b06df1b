/*
 * Assembles the message screen and routes events between its parts. init has LayoutMessageView
 * build every child into the shared holder, then links the edit view's refresh callback to the
 * list view, so a response from the edit view reaches the list. setFid gives both parts the same
 * fid, and the lifecycle calls go only to the list view.
 */
package com.gallevo.TtDPSG.object.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.message.edit.InitMessageEditView;
import com.gallevo.TtDPSG.object.message.edit.MessageEditView;
import com.gallevo.TtDPSG.object.message.list.MessageListView;
import com.gallevo.TtDPSG.object.title.TitleView;

public class InitMessageView {
	public class MessageViewVariable{
		public SharedPreferences mPrefs;
		public View line;
		public MessageView mMessageView;
		public RelativeLayout layoutFunction;
		public MessageListView mMessageListView;
		public MessageEditView mMessageEditView;
		public Context mContext;
		public TitleView titleView;
	}
	
	/**
	 * Every method below dereferences this holder, so init must run before setFid or any lifecycle
	 * call.
	 */
	private MessageViewVariable variable;
	
	void init(MessageView view, Context context) {
		variable = new MessageViewVariable();
		variable.mContext = context;
		variable.mMessageView = view;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutMessageView.setView(variable);
		initListener();
	}
	
	/**
	 * Must follow setView, which is where mMessageEditView is created.
	 */
	private void initListener(){
		variable.mMessageEditView.setOnReflastListener(reflashListener);
	}
	
	private InitMessageEditView.OnReflastListener reflashListener = new InitMessageEditView.OnReflastListener() {
		
		@Override
		public void onReflash(String respon) {
			variable.mMessageListView.onReflash(respon);
		}
	};
	
	void setFid(String fid) {
		variable.mMessageListView.setFid(fid);
		variable.mMessageEditView.setFid(fid);
	}

	public void onResume() {
		variable.mMessageListView.onResume();
	}

	public void onPause() {
		variable.mMessageListView.onPause();
	}

	public void onDestroy() {
		variable.mMessageListView.onDestroy();
	}

	
}
