/*
 * Builds a message-input bar inside a MessageEditView and posts the typed text to the sendMessage
 * API. init fills a shared MessageEditViewVariable holder, lets LayoutMessageEditView create the
 * send button and the text field into it, then wires the button's click listener. A click reads
 * the field. When the text is non-empty and a stored m_id exists, it sends m_id, the partner id
 * set through setFid and the text as Base64-encoded JSON. If the reply is accepted, it notifies
 * the registered OnReflastListener and clears the field.
 */
package com.gallevo.TtDPSG.object.message.edit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.message.edit.button.SandButton;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import org.json.JSONException;
import org.json.JSONObject;

public class InitMessageEditView {

	private MessageEditViewVariable variable;
	private OnReflastListener reflashListener;
	private ApiHttpClick httpClick;

	/**
	 * Order matters: the preferences must be loaded before setView, which reads RateX from them,
	 * and setView must run before initListener, which needs mSandButton to exist.
	 */
	void init(MessageEditView messageEditView, Context context) {
		
		variable = new MessageEditViewVariable();
		variable.mContext = context;
		variable.mMessageEditView = messageEditView;
		
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

		httpClick = new ApiHttpClick();
		
		LayoutMessageEditView.setView(variable);
		
		initListener();
	}

	private void httpApiSendMessage(String msg) {
		// Without a stored m_id nothing is sent and no progress is shown, so the text stays in the
		// field.
		String mId = variable.mPrefs.getString("m_id", "");
		if (!"".equals(mId)) {
			httpClick.progressStart(variable.mContext);
			
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("m_id", mId);
				jsonObject.put("f_m_id", variable.fId);
				jsonObject.put("content", msg);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// The whole JSON goes out as a single form field, ActiveData, that holds its Base64
			// text.
			String strData = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
			
			RequestParams params = new RequestParams();
			params.put("ActiveData", strData);
			
			httpClick.httpClickApi(variable.mContext, "https://api.example/app_api/sendMessage", params, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onTimeout() {
					httpClick.onTimeout();
				}
				
				@Override
				public void onSuccess(String respon) {
					AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
					// Only a reply that AnalyzeJson accepts passes the raw response to the
					// listener and clears the field; a rejected send keeps the typed text.
					if (analyzeJson.analyzeApiSendMessage(respon)) {
						if (reflashListener != null) {
							reflashListener.onReflash(respon);
						}
						
						variable.mEditText.setText("");
					}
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
				public void onException(String exception) {
					httpClick.onException();					
				}
				
				@Override
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
			});
			
		}
	}

	void setOnReflastListener(OnReflastListener listener) {
		reflashListener = listener;
	}

	public interface OnReflastListener {
		void onReflash(String respon);
	}

	private void initListener() {
		variable.mSandButton.setOnClickListener(listener);
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {			
			String msg = variable.mEditText.getText().toString();
			// An empty field sends nothing, but whitespace-only text is not trimmed and is still
			// sent.
			if(!"".equals(msg)) httpApiSendMessage(msg);
		}
	};

	/**
	 * Shared with LayoutMessageEditView, which fills mSandButton and mEditText; fId is set later
	 * through setFid.
	 */
	class MessageEditViewVariable {
		public Context mContext;
		public MessageEditView mMessageEditView;
		
		public SharedPreferences mPrefs;
		
		public String fId;
		
		public SandButton mSandButton;
		public EditText mEditText;
	}

	void setFid(String fId) {
		variable.fId = fId;
	}
}
