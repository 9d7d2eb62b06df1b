/*
 * Inflates the grid layout, sets it as the activity's content, and stores the ScrollGridView in
 * the holder for the adapter step that follows.
 */
package com.melleno.developer.activity.scrollgridview;

import android.view.View;

import com.project.object.gridview.ScrollGridView;
import com.melleno.developer.R;

public class LayoutScrollGridViewSample {

	static void setView(InitScrollGridViewSample.SampleVariable variable) {
		View view = View.inflate(variable.mActivity,
				R.layout.activity_scrollgridview_smaple, null);
		variable.mActivity.setContentView(view);
		variable.mScrollGridView = (ScrollGridView) view
				.findViewById(R.id.scrollgridview);

	}
}
