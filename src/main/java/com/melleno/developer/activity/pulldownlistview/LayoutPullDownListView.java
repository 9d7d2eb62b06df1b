package com.melleno.developer.activity.pulldownlistview;

import android.view.View;

import com.project.object.pulldownlistview.PullDownListView;
import com.melleno.developer.R;

public class LayoutPullDownListView {
	/**
	 * Fills mPullDownListView, which init uses right after this call. The id must exist in this
	 * layout, or findViewById returns null.
	 */
	static void setView(Init_PullDownListView.PullDownListViewVariable lVaiable) {
		View vView = View.inflate(lVaiable.mActivity,
				R.layout.activity_pulldownlistview_sample, null);

		// mPullDownListView
		lVaiable.mPullDownListView = (PullDownListView) vView
				.findViewById(R.id.mPullDownListView);

		// setContentView
		lVaiable.mActivity.setContentView(vView);
	}
}
