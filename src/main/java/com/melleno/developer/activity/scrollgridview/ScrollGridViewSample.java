/*
 * A fragment activity that creates an InitScrollGridViewSample in onCreate and passes itself to
 * its init. It then forwards onResume, onPause and onDestroy to that handler, each after the
 * superclass call.
 */
package com.melleno.developer.activity.scrollgridview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ScrollGridViewSample extends FragmentActivity {
	private FragmentActivity mActivity;
	private InitScrollGridViewSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must run before the handler is made, so that mActivity is set when handler.init
		// receives it.
		init();
		handler = new InitScrollGridViewSample();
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
