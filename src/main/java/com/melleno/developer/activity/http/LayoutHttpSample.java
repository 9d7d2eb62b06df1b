package com.melleno.developer.activity.http;

import android.view.View;

import com.melleno.developer.R;

public class LayoutHttpSample {
	/**
	 * Inflates the layout, stores it in object.view and sets it as content view. mActivity must
	 * already be set.
	 */
	public static void setView(InitHttpSample.HttpSampleVariable object) {
		object.view = View.inflate(object.mActivity,
				R.layout.activity_http_sample, null);
		object.mActivity.setContentView(object.view);
	}
}
