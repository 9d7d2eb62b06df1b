/*
 * Decline button logic: a tap sends a GET to the skip-invite endpoint built from the saved m_id
 * and this row's friend id. When the shared parser accepts the reply, the reflash listener is told
 * so the list can reload. Network events are all passed to one ApiHttpClick helper, which handles
 * connectivity checks, failures, timeouts and stopping progress.
 */
package com.gallevo.TtDPSG.object.friend.list.button.skip;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

/**
 * Declines an invitation, as InitYesButton accepts one.
 */
public class InitSkipButton {

	private SkipButtonVariable variable;
	private ApiHttpClick httpClick;

	void init(final SkipButton skipButton, final Context context) {
		variable = new SkipButtonVariable();
		variable.mContext = context;
		variable.mSkipButton = skipButton;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);

		httpClick = new ApiHttpClick();

		LayoutSkipButton.setView(variable);
		variable.mSkipButton.setOnClickListener(listener);
	}

	private void httpApiSkipInviteFriend() {
		// With no saved m_id the tap sends nothing and gives no feedback.
		String m_id = variable.mPrefs.getString("m_id", "");
		if(!"".equals(m_id)) {
			// fId must be set through setFid before a tap, since it forms the last path segment.
			httpClick.httpClickGet(variable.mContext, "https://api.example/app_api/skipInviteFriend/" + m_id + "/" + variable.fId, new HttpClientUtil.ResponseListener() {

				@Override
				public void onCheckIntenternet() {httpClick.checkIntenternetEvent();}

				@Override
				public void onSuccess(String respon) {
					AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
					// The reply has the same shape as applyInviteFriend's.
					if(analyzeJson.analyzeApiApplyInviteFriend(respon)) {
						// A refresh is asked for only when the parser accepts the reply, and only
						// if a listener was set.
						if(reflashListener != null) reflashListener.onReflash();
					}
				}

				@Override
				public void onFailure(int statusCode) {httpClick.onFailure();}

				@Override
				public void onException(String response) {httpClick.onException();}

				@Override
				public void onTimeout() {httpClick.onTimeout();}

				// The end of the request is handed to the helper's progressStop.
				@Override
				public void onFinish() {httpClick.progressStop();}
			});
		}
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			httpApiSkipInviteFriend();
		}
	};

	public interface OnReflashSkipListener {
		public void onReflash();
	}
	private OnReflashSkipListener reflashListener;

	/**
	 * Reached through SkipButton.setOnReflashListener, which sets the id and the listener
	 * together.
	 */
	void setFid(String fid) {
		variable.fId = fid;
	}

	void setOnReflashListener(OnReflashSkipListener listener) {
		reflashListener = listener;
	}

	/**
	 * Per-button state; each SkipButton gets its own instance because init runs from its
	 * constructors.
	 */
	class SkipButtonVariable {
		public SharedPreferences mPrefs;
		public Context mContext;
		public SkipButton mSkipButton;
		public String fId;
	}
}
