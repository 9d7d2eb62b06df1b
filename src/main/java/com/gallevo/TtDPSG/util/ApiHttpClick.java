/*
 * Wraps the app's HTTP calls to its API, shows a progress dialog, and shows error dialogs that can
 * repeat the last request. Callers pass a context, URL, optional params and a ResponseListener to
 * httpClickApi (POST) or httpClickGet (GET). The call remembers the URL, params and listener in
 * fields, and the first activity it sees. When the listener reports a problem, onFailure,
 * onException, onTimeout or checkIntenternetEvent opens an alert. The alert's retry button
 * restarts the progress dialog and resends the remembered request. Because these fields are
 * shared, one instance replays only its most recent request.
 */
package com.gallevo.TtDPSG.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.gallevo.TtDPSG.R;

public class ApiHttpClick {
	
	/**
	 * Passed to setTimeout on every client this class creates.
	 */
	private final int TIMEOUT = 20000;
	
	/**
	 * Last URL, params and listener, kept so the retry button can resend the same request.
	 */
	private String url;
	private RequestParams params;
	/**
	 * Set only when still null, so the activity from the first call is used for every dialog
	 * afterwards.
	 */
	private Activity mActivity;
	private HttpClientUtil.ResponseListener listener;
	
	private ProgressDialog progress;
	
	/**
	 * String resource ids of the alert button labels, not the label text.
	 */
	public static final int CHECK = R.string.alert_button_check;
	public static final int RETRY = R.string.alert_button_retry;
	

	/**
	 * Endpoint names below are appended to this base, for example ServiceDomain + SaveDeviceToken.
	 */
	public static final String ServiceDomain = "https://api.psu-monitor.example/app_api/";
	public static final String CheckLogin = "checkLogin";
	public static final String CheckSocialLogin = "checkSocialLogin";
	public static final String RegMember = "regMember";
	public static final String SocialRegMember = "socialRegMember";
	public static final String Logout = "logout";
	public static final String GetMemberInfo = "getMemberInfo";
	public static final String UpdateMemberInfo = "updateMemberInfo";
	
	public static final String SaveDeviceToken = "saveDeviceToken";
	
	public static final String SendMessage = "sendMessage";
	public static final String GetHistoryMessage = "getHistoryMessage";
	public static final String GetHistoryMessageV2 = "getHistoryMessageV2";
	
	public static final String InviteFriend = "inviteFriend";
	public static final String ApplyInviteFriend = "applyInviteFriend";
	public static final String SkipInviteFriend = "skipInviteFriend";
	public static final String GetMyFriend = "getMyFriend";
	public static final String RemoveFriend = "removeFriend";
	
	public static final String GetAllPSUInfo = "getAllPSUInfo";
	public static final String GetAllPSUInfoV2 = "getAllPSUInfoV2";
	public static final String GetAllPSUInfoV3 = "getAllPSUInfoV3";
	public static final String GetAllPSUInfoV4 = "getAllPSUInfoV4";
	public static final String GetAllPSUInfoV5 = "getAllPSUInfoV5";
	public static final String GetAllPSUInfoV6 = "getAllPSUInfoV6";
	
	public static final String GetNews = "getNews";
	
	public static final String SearchUser = "searchUser";
	public static final String SearchUserList = "SearchUserList";
	public static final String SearchUserV2 = "searchUserV2";	 
	
	public static final String GetPowerError = "getPowerError";
	public static final String InviteFriendList = "inviteFriendList";
	
	
	
	public ApiHttpClick(){}
	
	
	/**
	 * Dismisses the dialog only while the activity is not finishing and the dialog is showing,
	 * which avoids dismissing a window whose activity is gone; mActivity must already be set.
	 */
	public void progressStop(){
		if(progress != null && !mActivity.isFinishing() && progress.isShowing())
			progress.dismiss();
	}
	
	/**
	 * Each call creates a new dialog and replaces the reference, so progressStop only dismisses
	 * the latest one. The custom layout is set after show().
	 */
	public void progressStart(Context context){
		if(mActivity == null)
			mActivity = (Activity) context;
		progress = new ProgressDialog(context, R.style.progressStyle);
		progress.setCanceledOnTouchOutside(false);
		progress.show();
		progress.setContentView(R.layout.view_progress);
	}
	
	public void httpClickApi(Context context, String url, RequestParams params, HttpClientUtil.ResponseListener listener){
		if(mActivity == null)
			mActivity = (Activity) context;
		this.url = url;
		this.params = params;
		this.listener = listener;
		// A new client is built for each request; nothing is reused between calls.
		HttpClientUtil client = new HttpClientUtil(context);
		client.setTimeout(TIMEOUT);
		client.postResponse(url, params, listener);
	}
	
	public void httpClickGet(Context context, String url, HttpClientUtil.ResponseListener listener){
		if(mActivity == null)
			mActivity = (Activity) context;
		this.url = url;
		this.listener = listener;
		HttpClientUtil client = new HttpClientUtil(context);
		client.setTimeout(TIMEOUT);
		client.getResponse(url, listener);
	}
	
	/**
	 * Unlike httpClickGet, this does not capture mActivity, so its error dialogs rely on an
	 * earlier call or progressStart having set it.
	 */
	public void httpClickGetFromService(Context context, String url, HttpClientUtil.ResponseListener listener){
		this.url = url;
		this.listener = listener;
		HttpClientUtil client = new HttpClientUtil(context);
		client.setTimeout(TIMEOUT);
		client.getResponse(url, listener);
	}
	
	
	
	
	
	
	public void checkIntenternetEvent(){
		showErrorAlart(mActivity.getResources().getString(R.string.alert_button_retry), 
				mActivity.getResources().getString(R.string.http_click_check));
	}
	
	public void onFailure(){
		showErrorAlart(mActivity.getResources().getString(R.string.alert_button_retry),
				mActivity.getResources().getString(R.string.http_click_failed));
	}
	
	public void onException(){
		showErrorAlart(mActivity.getResources().getString(R.string.alert_button_retry),
				mActivity.getResources().getString(R.string.http_click_error));
	}
	
	public void onTimeout(){
		showErrorAlart(mActivity.getResources().getString(R.string.alert_button_retry),
				mActivity.getResources().getString(R.string.http_click_timeout));
	}
	
	
	
	/**
	 * The alert layout is set after show(). A null label is treated as empty. With an empty label,
	 * the first button is not configured and the second button gets another background.
	 */
	public void showErrorAlart(String button1, String msg){
		final Dialog dialog = new Dialog(mActivity, R.style.dialogStyle);
		dialog.show();
		dialog.setContentView(R.layout.view_error_alart);
			
		final TextView text_msg = (TextView) dialog.findViewById(R.id.error_alart_msg);
		text_msg.setText(msg);
		
		if(button1 == null)
			button1 = "";
		
		if(!"".equals(button1)){
			Button but1 = (Button)dialog.findViewById(R.id.error_alart_button1);
			but1.setVisibility(Button.VISIBLE);
			but1.setText(button1);
			but1.setOnClickListener(new Button.OnClickListener(){
				public void onClick(View v) {
					Button button = (Button)v;
					dialog.dismiss();
					// Only a click whose label equals the retry string resends; any other label
					// just closes the dialog.
					if(mActivity.getResources().getString(R.string.alert_button_retry).equals(button.getText())){
						progressStart(mActivity);
						// Null params means the request is replayed as a GET, and anything else as
						// a POST with the saved params.
						if(params == null)
							httpClickGet(mActivity, url, listener);
						else
							httpClickApi(mActivity, url, params, listener);
					}
						
				}
			});
		}

		Button but2 = (Button)dialog.findViewById(R.id.error_alart_button2);
		but2.setVisibility(Button.VISIBLE);
		if("".equals(button1))
			but2.setBackgroundResource(R.drawable.bg_alarm_button3);
		but2.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	
	}
}
