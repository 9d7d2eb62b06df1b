/*
 * Inflates the sample layout, makes it the activity's content view, and stores the root view and
 * its scroll view in the shared holder; mActivity must already be set.
 */
package com.melleno.developer.activity.pulldownscrollview;

import android.view.View;

import com.project.object.pulldownscrollview.PullDownScrollView;
import com.melleno.developer.R;

public class LayoutPullDownScrollViewSample {

	public static void setView(InitPullDownScrollViewSample.PullDownScrollViewSampleVariable variable) {
		variable.view = View.inflate(variable.mActivity,
				R.layout.activity_pulldownscrollview_sample, null);
		variable.mActivity.setContentView(variable.view);
		variable.mPullDownScrollView = (PullDownScrollView) variable.view
				.findViewById(R.id.mUiScrollView);

	}

}
