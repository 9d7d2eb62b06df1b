/*
 * Activity that hands itself to InitHttpSample, which builds the layout and posts the request; the
 * listener registered here is empty, so the finished request triggers nothing.
 */
package com.melleno.developer.activity.http;

import android.app.Activity;
import android.os.Bundle;

import com.project.util.CallBack;

public class HttpSample extends Activity {
	private Activity mActivity;
	private InitHttpSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		handler = new InitHttpSample();
		handler.init(mActivity);
		handler.setCallInitListener(new CallBack() {
			@Override
			public void callInitListener() {
			}
		});
	}

	private void init() {
		mActivity = HttpSample.this;
	}
}
