/*
 * Activity for the pull-down scroll view sample. onCreate runs the setup helper and registers a
 * callback that attaches a refresh listener once the helper's posted setup has finished. Each
 * refresh is ended three seconds after it starts.
 */
package com.melleno.developer.activity.pulldownscrollview;

import android.app.Activity;
import android.os.Bundle;

import com.project.object.pulldownscrollview.PullDownScrollView;
import com.project.util.CallBack;

public class PullDownScrollViewSample extends Activity {

	private Activity mActivity;

	private InitPullDownScrollViewSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before handler.init, which otherwise would receive a null mActivity.
		init();
		handler = new InitPullDownScrollViewSample();
		handler.init(mActivity);
		handler.setCallInitListener(new CallBack() {

			@Override
			public void callInitListener() {
				initListener();
			}
		});
	}

	private void initListener() {
		handler.PullDownScrollViewRefreshLoadingListener(new PullDownScrollView.RefreshLoadingListener() {

			@Override
			public void RefreshLoading() {

				// Delays by 3000 ms through the view's message queue, so stopRefresh runs on the
				// UI thread.
				handler.getVariable().view.postDelayed(new Runnable() {

					@Override
					public void run() {
						handler.getVariable().mPullDownScrollView
								.stopRefresh();
					}
				}, 3000);

			}
		});
	}

	private void init() {
		mActivity = this;
	}
}
