/*
 * Sets up the menu screen. init opens the resolution preferences, checks that the image cache can
 * be set up, builds the layout, fills the list with fixed sample names, and posts the registered
 * callback so the owner can attach click handling. If the cache check fails, a toast is shown, the
 * activity finishes and init returns early. In that case the list, adapter and callback are never
 * set up. Row heights come from a stored RateX scale factor.
 */
package com.melleno.developer.activity.resolution;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.listview.UiListView;
import com.project.util.CallBack;
import com.project.util.resolution.SetResolution;

public class InitResolutionSample {

	private CallBack callBack;
	private ResolutionSampleVariable variable;

	public class ResolutionSampleVariable {
		public Activity mActivity;
		public View view;
		public SharedPreferences mPrefs;
		public UiListView uiListView;
		public ImageView image;
	}

	public void init(Activity activity) {
		variable = new ResolutionSampleVariable();
		variable.mActivity = activity;
		// Holds the RateX scale that sizes the rows here and the image in LayoutResolutionSample.
		variable.mPrefs = variable.mActivity.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		// ====== 確認設備
		if (ImageCacheUtil.init(variable.mActivity) == false) {
			// Reached when the cache check fails; the message asks the user to confirm that the
			// device supports an SD card.
			Toast.makeText(activity, "請確認此裝置是否支援SD Card！",
					Toast.LENGTH_LONG).show();
			variable.mActivity.finish();
			// Returning here skips the layout and the posted callback, so initListener in the
			// owner never runs.
			return;
		}

		LayoutResolutionSample.setView(variable);
		UiListViewAdapter adapter = new UiListViewAdapter(variable.mActivity);
		variable.uiListView.setAdapter(adapter);
		// Posting defers the callback until after onCreate returns, so a listener set just after
		// init still gets called.
		variable.view.post(new Runnable() {

			@Override
			public void run() {
				if (callBack != null) {
					callBack.callInitListener();
				}
			}
		});

	}

	public void setCallInitListener(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Needs init to have completed, since uiListView is only assigned by the layout step.
	 */
	public void UiListViewOnItemClickListener(AdapterView.OnItemClickListener listener) {
		variable.uiListView.setOnItemClickListener(listener);
	}

	private class UiListViewAdapter extends BaseAdapter {

		/**
		 * Order matters: ResolutionSample picks the activity to start from the clicked position,
		 * so index 0 is HttpClient and index 8 is GalleryView.
		 */
		private final String[] item = new String[] { "HttpClient Sample",
				"UiListView Sample", "PullDownScrollView Sample",
				"ScrollGridView Sample", "AppManager Sample",
				"KeyBoard Sample", "UiGridView Photo Sample",
				"PullDownListView Sample", "GalleryView Sample" };
		private Context mContext;

		public UiListViewAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			return item.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new TextView is built on every call; convertView is ignored.
			TextView text = new TextView(mContext);
			// Row height is RateX times 60, so RateX 1.5 gives 90 px. A missing key gives the
			// default 0 and a zero-height row.
			AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.WRAP_CONTENT,
					(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 60));
			text.setLayoutParams(mParams);
			text.setTextColor(Color.BLACK);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setTextSize(18);
			text.setText(item[position]);
			return text;
		}

	}

}
