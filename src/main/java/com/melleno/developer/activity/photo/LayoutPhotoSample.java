package com.melleno.developer.activity.photo;

import android.view.View;
import android.widget.GridView;

import com.melleno.developer.R;

public class LayoutPhotoSample {
	/**
	 * Inflates the layout, sets it as content view and looks up the grid. mActivity must be set
	 * before the call.
	 */
	public static void init(InitPhotoSample.PhotoSampleVariable mVariable) {
		mVariable.view = View.inflate(mVariable.mActivity,
				R.layout.activity_photo_sample, null);
		mVariable.mActivity.setContentView(mVariable.view);
		// mGridView
		mVariable.mGridView = (GridView) mVariable.view
				.findViewById(R.id.photo_uigridview);
	}
}
