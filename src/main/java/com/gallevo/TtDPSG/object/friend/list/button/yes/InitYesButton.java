/*
 * Sets up a YesButton that sends a friend-invite request for one friend id when clicked. init
 * fills a shared YesButtonVariable with the context, the button and the UserData preferences,
 * hands it to LayoutYesButton for styling, then attaches the click listener. A click reads m_id
 * from preferences and issues a GET through ApiHttpClick with m_id and fId in the path.
 * AnalyzeJson checks the response, and the refresh listener fires only when it reports success.
 * setFid and setOnReflashListener should be called before the user clicks, so the URL carries the
 * right friend id and a refresh can be delivered.
 */
package com.gallevo.TtDPSG.object.friend.list.button.yes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

public class InitYesButton {

	private YesButtonVariable variable;
	private ApiHttpClick httpClick;
	
	
	void init(final YesButton yesButton, final Context context) {
		variable = new YesButtonVariable();
		variable.mContext = context;
		variable.mYesButton = yesButton;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();
		
		LayoutYesButton.setView(variable);
		initListener();
	}
	
	private void httpApiApplyInviteFriend() {
		String m_id = variable.mPrefs.getString("m_id", "");
		// Without a stored m_id nothing is sent, and no callback or refresh happens.
		if(!"".equals(m_id)) {
			httpClick.httpClickGet(variable.mContext, "https://api.example/app_api/applyInviteFriend/" + m_id + "/" + variable.fId, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onCheckIntenternet() {httpClick.checkIntenternetEvent();}
				
				@Override
				public void onSuccess(String respon) {
					AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
					// Only a true result from the analyzer triggers a refresh; the refresh
					// listener is optional, so it is null-checked.
					if(analyzeJson.analyzeApiApplyInviteFriend(respon)) {
						if(reflashListener != null) reflashListener.onReflash();
					}
				}
				
				@Override
				public void onFailure(int statusCode) {httpClick.onFailure();}
				
				@Override
				public void onException(String response) {httpClick.onException();}
				
				@Override
				public void onTimeout() {httpClick.onTimeout();}
				
				@Override
				public void onFinish() {httpClick.progressStop();}
			});
		}
	}
	
	private void initListener() {
		variable.mYesButton.setOnClickListener(listener);
	}
	
	/**
	 * This field is initialized when the object is constructed, so it already exists when init
	 * reaches initListener.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			httpApiApplyInviteFriend();
		}
	};
	
	public interface OnReflashYesListener {
		public void onReflash();
	}
	private OnReflashYesListener reflashListener;
	
	void setFid(String fid) {
		variable.fId = fid;
	}
	
	void setOnReflashListener(OnReflashYesListener listener) {
		reflashListener = listener;
	}
	
    /**
     * Mutable holder passed to LayoutYesButton so the layout code can reach the button and
     * context.
     */
    class YesButtonVariable {
		public SharedPreferences mPrefs;
		public Context mContext;
		public YesButton mYesButton;
		public String fId;
		
	}

}
