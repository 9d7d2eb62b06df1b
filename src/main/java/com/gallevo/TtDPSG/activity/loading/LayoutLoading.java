/*
 * Inflates activity_loading, keeps its LoadingView in the shared variable so InitLoading can later
 * update progress, and sets the view as the activity's content.
 */
package com.gallevo.TtDPSG.activity.loading;

import android.annotation.SuppressLint;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.loading.LoadingView;

public class LayoutLoading
{
	@SuppressLint("InflateParams")
	static void setView(InitLoading.LoadingVariable variable)
	{		
		View rootView = View.inflate(variable.mActivity, R.layout.activity_loading, null);
				
		variable.mLoadingView = (LoadingView) rootView.findViewById(R.id.loadingview);
		
		variable.mActivity.setContentView(rootView);		
	}
}
