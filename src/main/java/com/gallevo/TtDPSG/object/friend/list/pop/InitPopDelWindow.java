/*
 * Configures a PopDelWindow as a focusable yes/no confirmation popup for one friend id. init
 * stores the context, window and UserData preferences in a PopDelWindowVariable, lets
 * LayoutPopDelWindow build the content and buttons into it, sets the window's touch behaviour, and
 * then wires the buttons. Either button dismisses the popup and reports the stored fId to its own
 * listener. setFId and both listener setters must be called before a button is pressed, since the
 * click handlers use them directly.
 */
package com.gallevo.TtDPSG.object.friend.list.pop;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;

public class InitPopDelWindow {

	private PopDelWindowVariable variable;

	void init(final PopDelWindow popDelWindow, final Context context) {
		variable = new PopDelWindowVariable();
		variable.mContext = context;
		variable.mPopDelWindow = popDelWindow;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

		// Layout must run first because it creates yesButton and noButton, which initListener
		// needs.
		LayoutPopDelWindow.setView(variable);

		variable.mPopDelWindow.setTouchable(true);
		variable.mPopDelWindow.setFocusable(true);
		variable.mPopDelWindow.setOutsideTouchable(false);
		// A PopupWindow needs a background drawable before back-key dismissal works while focused
		// on older Android releases; outside touches still do not close this one.
		variable.mPopDelWindow.setBackgroundDrawable(new BitmapDrawable());
		initListener();
	}
	
	private void initListener() {
		variable.yesButton.setOnClickListener(yesListener);
		variable.noButton.setOnClickListener(noListener);
	}
	
	private View.OnClickListener yesListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The popup is dismissed before the callback runs, so a listener that opens another
			// window finds this one already closed.
			close();
			popDelYesListener.onClick(variable.fId);
		}
	};
	
	private View.OnClickListener noListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			close();
			popDelNoListener.onClick(variable.fId);
		}
	};
	
	private void close() {
		if(variable.mPopDelWindow.isShowing()) variable.mPopDelWindow.dismiss();
	}
	
	public interface PopDelYesListener {
		public void onClick(String fid);
	}
	private PopDelYesListener popDelYesListener;
	
	public interface PopDelNoListener {
		public void onClick(String fid);
	}
	private PopDelNoListener popDelNoListener;
	

	// Set Listerner..............................................................

	void show(final View view) {
		// The guard stops a second showAtLocation call while the popup is already on screen.
		if (!variable.mPopDelWindow.isShowing())
			variable.mPopDelWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
	}
	
	void setPopDelYesListener(final PopDelYesListener listener) {
		popDelYesListener = listener;
	}
	
	void setPopDelNoListener(final PopDelNoListener listener) {
		popDelNoListener = listener;
	}
	
	void setFId(final String fid) {
		variable.fId = fid;
	}
	
	// Variable...................................................................

    class PopDelWindowVariable {
		public SharedPreferences mPrefs;
		public Context mContext;
		public PopDelWindow mPopDelWindow;
		
		public RelativeLayout layout;
		public RelativeLayout layoutContent;

		public Button yesButton;
		public Button noButton;
		
		public String fId;
	}

}
