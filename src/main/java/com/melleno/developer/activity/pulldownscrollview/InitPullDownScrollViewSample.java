/*
 * Builds the pull-down scroll view sample screen. init creates a shared holder, fills it through
 * LayoutPullDownScrollViewSample, then posts a task that sets up the scroll view with the header
 * layout and black refresh text before firing the registered callback. Because that task is
 * posted, setCallInitListener can still be called right after init. The refresh listener may be
 * set only after init, once the holder exists.
 */
package com.melleno.developer.activity.pulldownscrollview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.project.object.pulldownscrollview.PullDownScrollView;
import com.project.object.pulldownscrollview.PullDownScrollView.RefreshLoadingListener;
import com.project.util.CallBack;
import com.melleno.developer.R;

public class InitPullDownScrollViewSample {

	private PullDownScrollViewSampleVariable variable;
	private CallBack callBack;

	PullDownScrollViewSampleVariable getVariable() {
		return variable;
	}

	void init(Activity activity) {
		variable = new PullDownScrollViewSampleVariable();
		variable.mActivity = activity;
		LayoutPullDownScrollViewSample.setView(variable);
		// Runs after the current message finishes, so a callback registered right after init is
		// already stored when this executes.
		variable.view.post(new Runnable() {

			@Override
			public void run() {
				LinearLayout layoutHeader = (LinearLayout) variable.view
						.findViewById(R.id.header);
				variable.mPullDownScrollView.setInit(variable.mActivity,
						layoutHeader);
				variable.mPullDownScrollView.setRefreshTextColor(Color.BLACK);
				if (callBack != null) {
					callBack.callInitListener();
				}

			}
		});
	}

	void setCallInitListener(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Throws NullPointerException if called before init, because variable is still null.
	 */
	void PullDownScrollViewRefreshLoadingListener(
			RefreshLoadingListener refreshLoadingListener) {
		variable.mPullDownScrollView
				.setRefreshLoadingListener(refreshLoadingListener);
	}

	class PullDownScrollViewSampleVariable {
		public Activity mActivity;
		public View view;
		public PullDownScrollView mPullDownScrollView;
	}

}
