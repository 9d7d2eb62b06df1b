/*
 * Builds the settings screen and loads the signed-in member's profile into it. init puts the
 * context, the view and the UserData preferences into one SettingViewVariable, which
 * LayoutSettingView fills with the title bar, save button and list. init then asks the server for
 * the member's info. On success, the parsed info is read from the shared variable, a boolean
 * preference is rewritten from its temperature field, and the info is passed to the list, which
 * only then builds its rows. The layout step must come before the request, because the success
 * callback reads mSettingListView.
 */
package com.gallevo.TtDPSG.object.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemMemberInfo;
import com.gallevo.TtDPSG.object.setting.button.save.SaveButton;
import com.gallevo.TtDPSG.object.setting.list.SettingListView;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

public class InitSettingView {
	
	/**
	 * Holder shared with LayoutSettingView, so views created there (saveButton, mSettingListView)
	 * can be reached here afterwards.
	 */
	public class SettingViewVariable {
		public Context mContext;
		public SettingView mSettingView;
		public SaveButton saveButton;
		public SettingListView mSettingListView;
		public SharedPreferences mPrefs;
		public ItemMemberInfo itemMemberInfo;
	}
	
	private SettingViewVariable variable;
	
	private ApiHttpClick httpClick;
	
	void init(SettingView mSettingView, Context context) {
		
		variable  = new SettingViewVariable();
		
		variable.mContext = context;
		variable.mSettingView = mSettingView;
		// RateX layout scaling and the "m_id" lookup both read from this UserData preferences
		// file.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();
		
		LayoutSettingView.setView(variable);
		// Runs after setView because onSuccess calls mSettingListView, which setView creates.
		httpApiGetMemberInfo();
	}
	

	private void httpApiGetMemberInfo() {
		
		String m_id = variable.mPrefs.getString("m_id", "");
		
		// With no stored m_id, no request is made, so the list never receives member info and
		// shows no rows.
		if (!"".equals(m_id)) {
			httpClick.httpClickGet(variable.mContext, "https://service.example/app_api/getMemberInfo/" + m_id, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
				
				@Override
				public void onTimeout() {
					httpClick.onTimeout();
					
				}
				
				@Override
				public void onSuccess(String respon) {
					
					AnalyzeJson analyze = new AnalyzeJson(variable.mContext, httpClick);
					// The code below relies on this call leaving a non-null itemMemberInfo in the
					// shared variable.
					analyze.analyzeApiGetMemberInfo(respon, variable);
					
					SharedPreferences.Editor editor = variable.mPrefs.edit();
					
					// The flag is true only when temperature is exactly "0"; any other value,
					// including null, stores false.
					if ("0".equals(variable.itemMemberInfo.temperature)) {
						editor.putBoolean("是否為攝氏", true);
					}else {
						editor.putBoolean("是否為攝氏", false);
					}
					editor.apply();
					
					// This hands the info over and triggers building all list rows (see
					// InitSettingListView.setItemMemberInfo).
					variable.mSettingListView.setItemMemberInfo(variable.itemMemberInfo);
					
				}
				
				@Override
				public void onFinish() {
					httpClick.progressStop();
				}
				
				@Override
				public void onFailure(int statusCode) {
					httpClick.onFailure();
					
				}
				
				@Override
				public void onException(String error) {
					httpClick.onException();
					
				}
			});
		}
	}
}
