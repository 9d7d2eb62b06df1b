/*
 * An activity whose setup is left to a new Init_PullDownListView, which onCreate hands this
 * activity to as soon as mActivity is set.
 */
package com.melleno.developer.activity.pulldownlistview;

import android.app.Activity;
import android.os.Bundle;

public class PullDownListViewSample extends Activity {
	private Activity mActivity;
	private Init_PullDownListView handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		handler = new Init_PullDownListView();
		handler.init(mActivity);
	}

	private void init() {
		mActivity = this;
	}
}
