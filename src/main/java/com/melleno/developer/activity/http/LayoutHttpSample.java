package com.melleno.developer.activity.http;

import android.view.View;

import com.melleno.developer.R;

public class LayoutHttpSample {
	/**
	 * Inflates the layout, stores it in variable.view and sets it as content view. mActivity must
	 * already be set.
	 */
	public static void setView(InitHttpSample.HttpSampleVariable variable) {
		variable.view = View.inflate(variable.mActivity,
				R.layout.activity_http_sample, null);
		variable.mActivity.setContentView(variable.view);
	}
}
