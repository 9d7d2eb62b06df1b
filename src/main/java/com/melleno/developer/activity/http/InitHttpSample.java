/*
 * Builds the HTTP sample screen and runs one POST request from it. init stores the activity in a
 * shared HttpSampleVariable, has LayoutHttpSample inflate and set the view, then posts
 * httpClientApi onto the view's queue. httpClientApi shows a cancelable progress dialog and sends
 * the request. Every response handler cancels that dialog, onSuccess writes into the layout's text
 * view, and only onFinish notifies the CallBack registered through setCallInitListener.
 */
package com.melleno.developer.activity.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.project.util.CallBack;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.melleno.developer.R;

public class InitHttpSample {
	private HttpSampleVariable variable;

	/**
	 * State shared with LayoutHttpSample: mActivity must be set before setView is called, because
	 * setView inflates against it and fills view.
	 */
	public class HttpSampleVariable {
		public Activity mActivity;
		public View view;
		private ProgressDialog progress;
	}

	public HttpSampleVariable getVariable() {
		return this.variable;
	}

	public void init(Activity activity) {
		this.variable = new HttpSampleVariable();
		this.variable.mActivity = activity;
		LayoutHttpSample.setView(variable);
		// Start the request once the view is attached
		this.variable.view.post(new Runnable() {
			@Override
			public void run() {
				httpClientApi();
			}
		});
	}

	/**
	 * Read only when onFinish runs, so setting it right after init still takes effect; a null
	 * value is skipped there.
	 */
	private CallBack callBack;

	public void setCallInitListener(CallBack listener) {
		this.callBack = listener;
	}

	private final String host = "http://tv.example/TV/";
	private final String apiTvChannelMeta = "getTvChannelMeta";

	protected void httpClientApi() {
		HttpClientUtil httpClientUtil;
		RequestParams params = new RequestParams();
		String webUrl;
		params.put("device", "aPhone");
		webUrl = host + apiTvChannelMeta;
		// Indeterminate and cancelable dialog. The handlers below cancel it, so it must exist
		// before postResponse is called.
		this.variable.progress = ProgressDialog.show(variable.mActivity, "Text",
				"Msg", true, true);
		httpClientUtil = new HttpClientUtil(variable.mActivity);
		// 20 * 1000 = 20000 milliseconds, that is twenty seconds.
		httpClientUtil.setTimeout(20 * 1000);
		httpClientUtil.postResponse(webUrl, params,
				new HttpClientUtil.ResponseListener() {

					@Override
					public void onTimeout() {
						variable.progress.cancel();
						Toast.makeText(variable.mActivity, "onTimeout",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(String response) {
						variable.progress.cancel();
						Log.d("WEI", "onSuccess = " + response);
						TextView httpResult = (TextView)variable.view.findViewById(R.id.http_textview);
						httpResult.setText("onSuccess");
					}

					@Override
					public void onFinish() {
						variable.progress.cancel();
						Toast.makeText(variable.mActivity, "onFinish",
								Toast.LENGTH_LONG).show();
						if (callBack != null)
							callBack.callInitListener();
					}

					@Override
					public void onFailure(int statusCode) {
						variable.progress.cancel();
						Toast.makeText(variable.mActivity, "onFailure",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onException(String exception) {
						variable.progress.cancel();
						Toast.makeText(variable.mActivity, "onException",
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onCheckIntenternet() {
						variable.progress.cancel();
						Toast.makeText(variable.mActivity,
								"onCheckIntenternet", Toast.LENGTH_LONG).show();
					}
				});
	}
}
