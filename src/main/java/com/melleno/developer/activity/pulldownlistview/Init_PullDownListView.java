/*
 * Demonstrates PullDownListView with a fixed list of thirty text rows. init stores the activity
 * and resolution preferences, has LayoutPullDownListView inflate and attach the list, and colours
 * both loading texts red. It then sets the adapter and wires the two pull listeners. Each listener
 * simulates work by ending its load-more or refresh state three seconds later through a Handler.
 */
package com.melleno.developer.activity.pulldownlistview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.object.pulldownlistview.PullDownListView;
import com.project.util.resolution.SetResolution;

public class Init_PullDownListView {
	private PullDownListViewVariable variable;

	class PullDownListViewVariable {
		public SharedPreferences mPrefs;
		public Activity mActivity;
		public PullDownListView mPullDownListView;
	}

	void init(Activity activity) {
		this.variable = new PullDownListViewVariable();
		this.variable.mActivity = activity;
		this.variable.mPrefs = variable.mActivity.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutPullDownListView.setView(this.variable);
		this.variable.mPullDownListView.setLoadMoreTextColor(Color.RED);
		this.variable.mPullDownListView.setRefreshTextColor(Color.RED);
		Adapter_PullDown mAdapter = new Adapter_PullDown();
		this.variable.mPullDownListView.setAdapter(mAdapter);
		initListener();
	}

	private void initListener() {
		variable.mPullDownListView
				.setMoveLoadingListener(new PullDownListView.MoveLoadingListener() {
					@Override
					public void MoveLoading() {
						// new Handler() binds to the calling thread's looper, so the listener must
						// fire on a looper thread such as the UI thread. stopLoadMore runs 3000 ms
						// later.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								variable.mPullDownListView.stopLoadMore();
							}
						}, 3000);
					}
				});

		variable.mPullDownListView
				.setRefreshLoadingListener(new PullDownListView.RefreshLoadingListener() {
					@Override
					public void RefreshLoading() {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								variable.mPullDownListView.stopRefresh();
							}
						}, 3000);
					}
				});

	}

	class Adapter_PullDown extends BaseAdapter {

		@Override
		public int getCount() {
			// Thirty rows, labelled Test 0 through Test 29.
			return 30;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new TextView for every row and ignores convertView. Row height is 60 × RateX:
		 * 60 at a rate of 1.0, and 0 if RateX is unset.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView mText = new TextView(variable.mActivity);
			AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT,
					(int) (60 * variable.mPrefs.getFloat(SetResolution.RateX,
							0F)));
			mText.setLayoutParams(mParams);
			mText.setTextColor(Color.BLACK);
			mText.setGravity(Gravity.CENTER_VERTICAL);
			mText.setTextSize(18F);
			mText.setText("Test " + position);

			return mText;
		}

	}
}
