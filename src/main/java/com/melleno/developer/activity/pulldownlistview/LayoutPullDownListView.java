/*
 * Inflates the pull-down sample layout, stores its PullDownListView in the shared variable and
 * makes the layout the activity's content; mActivity must be set beforehand.
 */
package com.melleno.developer.activity.pulldownlistview;

import android.view.View;

import com.project.object.pulldownlistview.PullDownListView;
import com.melleno.developer.R;

public class LayoutPullDownListView {
	static void setView(Init_PullDownListView.PullDownListViewVariable variable) {
		View view = View.inflate(variable.mActivity,
				R.layout.activity_pulldownlistview_sample, null);

		// mPullDownListView
		variable.mPullDownListView = (PullDownListView) view
				.findViewById(R.id.mPullDownListView);

		// setContentView
		variable.mActivity.setContentView(view);
	}
}
