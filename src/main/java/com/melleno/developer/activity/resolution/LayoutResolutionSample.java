/*
 * Inflates the menu layout into the activity and stores its image and list view in the holder. The
 * image is sized by RateX, which is read from mPrefs.
 */
package com.melleno.developer.activity.resolution;

import android.view.View;
import android.widget.ImageView;

import com.project.object.listview.UiListView;
import com.project.util.resolution.SetResolution;
import com.melleno.developer.R;

public class LayoutResolutionSample {

	public static void setView(InitResolutionSample.ResolutionSampleVariable variable) {
		variable.view = View.inflate(variable.mActivity,
				R.layout.activity_resolution_sample, null);
		variable.mActivity.setContentView(variable.view);
		variable.image = (ImageView) variable.view
				.findViewById(R.id.resolution_imageview);
		// RateX 0.5 yields a 300 by 50 px image; an absent RateX gives 0 for both sides.
		variable.image.getLayoutParams().width = (int) (variable.mPrefs
				.getFloat(SetResolution.RateX, 0) * 600);
		variable.image.getLayoutParams().height = (int) (variable.mPrefs
				.getFloat(SetResolution.RateX, 0) * 100);
		variable.uiListView = (UiListView) variable.view
				.findViewById(R.id.resolution_uilistview);
	}

}
