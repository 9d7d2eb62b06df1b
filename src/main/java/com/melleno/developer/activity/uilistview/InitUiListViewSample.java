/*
 * Builds the list sample screen around one shared holder object. init stores the activity and its
 * private preferences in the holder, has LayoutUiListViewSample inflate the layout and fill in the
 * root view and the UiListView, and then attaches an adapter of 30 text rows. Finally it posts a
 * runnable to the root view that calls the registered callback. That runnable runs after the
 * current call returns, so setCallInitListener can still be called after init.
 */
package com.melleno.developer.activity.uilistview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.object.listview.UiListView;
import com.project.util.CallBack;
import com.project.util.resolution.SetResolution;

public class InitUiListViewSample {
	private final String[] item = new String[]{"Http Sample"};
	private UiListViewSampleVariable variable;
	private CallBack callBack;
	
	public void init(Activity mActivity){
		variable = new UiListViewSampleVariable();
		// mActivity must be set before setView, which uses it as the inflation context.
		variable.mActivity = mActivity;
		// The adapter reads RateX from these preferences to size each row.
		variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutUiListViewSample.setView(variable);
		
		Adapter_ListView adapter_ListView = new Adapter_ListView();
		variable.mUiListView.setAdapter(adapter_ListView);
		variable.view.post(new Runnable() {
			
			@Override
			public void run() {
				// The callback field is read when the runnable runs, not when it is posted, so
				// this sees a listener set after init.
				if(callBack != null){
					callBack.callInitListener();				}
				
			}
		});
	}
	
	/**
	 * LayoutUiListViewSample fills view and mUiListView, and the adapter reads mActivity and
	 * mPrefs.
	 */
	public class UiListViewSampleVariable{
		public UiListView mUiListView;
		public View view;
		public Activity mActivity;
		public SharedPreferences mPrefs;
	}
	public void setCallInitListener(CallBack callBack) {
		this.callBack = callBack;
		
	}
	
	public class Adapter_ListView extends BaseAdapter{
		@Override
		public int getCount() {
			// The row count is fixed at 30 and does not depend on any data.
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView textView = new TextView(variable.mActivity);
			// The row height is 60 times the stored RateX, so RateX 1.5 gives 90 px. If RateX was
			// never stored, the default 0 gives rows of zero height.
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,(int) (60 *variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
			textView.setLayoutParams(layoutParams);
			textView.setTextColor(Color.BLACK);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setTextSize(18);
			textView.setText("Test " + position);
			return textView;
		}
		
	}

	
	

	
}
