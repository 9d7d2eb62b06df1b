/*
 * Registers the device for GCM push messages and sends the registration id to the SaveDeviceToken
 * endpoint. It does this only once a member id is stored and the id differs from the last one
 * sent. The constructor either starts registration and polls every second through a Handler for
 * the id, or compares the current id with the one saved under GCMRegId. Upload happens in
 * httpApiInsertPushKey. Only a response that analyzeApiSaveDeviceToken accepts saves the id, so a
 * failed upload is retried the next time this class is constructed.
 */
package com.gallevo.TtDPSG.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Base64;

import com.android.function.gcm.CommonUtilities;
import com.google.android.gcm.GCMRegistrar;
import com.project.util.Utils;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMUtil {
		
	private ApiHttpClick httpClick;
	private SharedPreferences prefs;
	private String registerId;
	private Handler handler;
	
	private Context mContext;
	/**
	 * Preference key holding the registration id that the server last accepted.
	 */
	private final String GCMPrefsType = "GCMRegId";
	
	
	public GCMUtil(Context context){
		handler = new Handler();
		
		this.mContext = context;
		httpClick = new ApiHttpClick();
		prefs = context.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		GCMRegistrar.checkDevice(context);
		GCMRegistrar.checkManifest(context);
		registerId = GCMRegistrar.getRegistrationId(context);
		// An empty id means the device is not registered yet, so registration is requested and
		// polling starts one second later.
		if("".equals(registerId)){
			GCMRegistrar.register(context, CommonUtilities.GCM_PROJECT_ID);
			handler.postDelayed(runnable, 1000);
		} else {
			String regId = prefs.getString(GCMPrefsType, "");
			// A registration id that is already known is only uploaded when it differs from the
			// one the server accepted.
			if(!registerId.equals(regId))
				httpApiInsertPushKey();
		}
	}
	
	// Polls every second until the registration id is available, then sends it; it stops when
	// the screen that started it finishes
	private Runnable runnable = new Runnable() {
        
        @Override
        public void run() {
        	// Polling stops for good once the activity is finishing, so no upload happens for that
        	// instance.
        	if(mContext instanceof Activity && ((Activity) mContext).isFinishing()){
        		return;
        	}
        	if(GCMRegistrar.isRegistered(mContext)){
        		registerId = GCMRegistrar.getRegistrationId(mContext);
        		if("".equals(registerId)){
        			handler.postDelayed(this, 1000);
        		} else {
        			httpApiInsertPushKey();
        		}
        	} else {
        		handler.postDelayed(this, 1000);
        	}
        }
    };
	
	
	private void saveGCMRegId(){
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(GCMPrefsType, registerId);
		edit.commit();
	}

	
	private void httpApiInsertPushKey(){
		
		// 尚未登入成功時不執行
		String mId = prefs.getString(PrefsType.mId, "");
		// Without a stored member id nothing is sent and nothing is saved. A later construction
		// will try again.
		if(!"".equals(mId)){
			
			Utils utils = new Utils();
			utils.getUUID(mContext);
			
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put(PrefsType.mId, mId);
				jsonObject.put("device_type", "2");
				jsonObject.put(PrefsType.ProjectId, CommonUtilities.GCM_PROJECT_ID);
				jsonObject.put(PrefsType.DeviceId, registerId);
				// The device and project ids are written locally before the request, whatever the
				// server answers.
				prefs.edit().putString(PrefsType.DeviceId, registerId).commit();
				prefs.edit().putString(PrefsType.ProjectId, CommonUtilities.GCM_PROJECT_ID).commit();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The JSON is Base64 encoded and sent as the single ActiveData parameter.
			String strData = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);

			RequestParams params = new RequestParams();
			
			System.out.println("ActiveData = "+jsonObject.toString().getBytes());
			
			params.put("ActiveData", strData);
			httpClick.httpClickApi(mContext, ApiHttpClick.ServiceDomain+ApiHttpClick.SaveDeviceToken, params,
					new HttpClientUtil.ResponseListener() {
			
						@Override
						public void onCheckIntenternet() {}
						
						@Override
						public void onSuccess(String respon) {
							
							AnalyzeJson jsonUtil = new AnalyzeJson(mContext);
							boolean flag = jsonUtil.analyzeApiSaveDeviceToken(respon);
							// Saving only on success makes the next construction skip the upload
							// when the id is unchanged.
							if(flag){
								saveGCMRegId();
							}
						}
						
						@Override
						public void onFinish() {}
						
						@Override
						public void onFailure(int status) {}
						
						@Override
						public void onException(String error) {}
						
						@Override
						public void onTimeout() {}
			});
			
		}
		
		
		
	}
}
