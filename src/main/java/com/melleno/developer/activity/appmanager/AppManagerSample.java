package com.melleno.developer.activity.appmanager;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * An activity that builds an InitAppManagerSample in onCreate and forwards resume, pause and
 * destroy to it after the framework's own handling of each.
 */
public class AppManagerSample extends FragmentActivity {
	private FragmentActivity mActivity;
	private InitAppManagerSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before handler.init, which would otherwise receive a null mActivity.
		init();
		handler = new InitAppManagerSample();
		handler.init(mActivity);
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
