/*
 * Activity that hands itself to InitUiListViewSample to build the list screen. It then registers a
 * callback, which the helper runs from its posted runnable and which calls the empty initListener
 * hook.
 */
package com.melleno.developer.activity.uilistview;

import android.app.Activity;
import android.os.Bundle;

import com.project.util.CallBack;

public class UiListViewSample extends Activity {
	private InitUiListViewSample handler;
	private Activity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mActivity has to be assigned before handler.init reads it.
		init();
		handler = new InitUiListViewSample();
		handler.init(mActivity);
		handler.setCallInitListener(new CallBack() {
			
			@Override
			public void callInitListener() {
				initListener();
				
			}
		});
	}

	private void initListener() {
		
	}

	private void init() {
		mActivity = this;
	}

	


}
