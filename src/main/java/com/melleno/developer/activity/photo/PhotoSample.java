/*
 * An activity that creates an InitPhotoSample, gives it a callback that loads the grid adapter,
 * and forwards resume, pause and destroy to it after the framework's own handling.
 */
package com.melleno.developer.activity.photo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.project.util.CallBack;

public class PhotoSample extends FragmentActivity {
	private FragmentActivity mActivity;
	private InitPhotoSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets mActivity first, so handler.init is not handed null.
		init();
		handler = new InitPhotoSample();
		handler.init(mActivity);
		// Must be set before init's posted runnable runs, which calls it without a null check.
		handler.setCallInitListener(new CallBack() {

			@Override
			public void callInitListener() {
				// Runs each time the handler invokes the callback; how the adapter is built is
				// left to the handler.
				handler.setGridViewAdapter();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.onDestroy();
	}

	private void init() {
		mActivity = this;
	}
}
