/*
 * Inflates the sample layout with the activity as context and stores the root and its UiListView
 * in the shared holder. It then shows that root as the activity's content.
 */
package com.melleno.developer.activity.uilistview;

import android.view.View;

import com.project.object.listview.UiListView;
import com.melleno.developer.R;

public class LayoutUiListViewSample {
	public static void setView(
			InitUiListViewSample.UiListViewSampleVariable variable) {
		
		variable.view = View.inflate(variable.mActivity, R.layout.activity_uilistview_sample, null);
		variable.mUiListView = (UiListView) variable.view.findViewById(R.id.main_uiscrollview);
		
		
		variable.mActivity.setContentView(variable.view);
	}

}
