/*
 * Builds the map search bar's state, wires its button, and sends the typed keyword to the user
 * search API. init stores the context, host view and preferences, lets LayoutMapSearchView create
 * the button and text field in the shared holder, then attaches the click listener. A click reads
 * the text and posts it with the saved m_id. A successful response body goes to the
 * OnSearchListener, and every other outcome is handed to ApiHttpClick.
 */
package com.gallevo.TtDPSG.object.map.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.map.search.button.SearchButton;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InitMapSearchView {
	/**
	 * Holder shared with LayoutMapSearchView, which fills in mSearchButton and mEditText; keyword
	 * is overwritten on every click.
	 */
	class MapSearchViewVariable{
		public Context mContext;
		public MapSearchView mMapSearchView;
		public SearchButton mSearchButton;
		public EditText mEditText;
		public SharedPreferences mPrefs;
		public String keyword;
	}
	
	private MapSearchViewVariable variable;
	private ApiHttpClick httpClick;
	
	void init(MapSearchView view,Context context){
		variable = new MapSearchViewVariable();
		variable.mContext = context;
		variable.mMapSearchView = view;
		// Preferences must be set before setView, because the layout reads the RateX scale from
		// them.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		httpClick = new ApiHttpClick();
		LayoutMapSearchView.setView(variable);
		// Runs after setView because mSearchButton exists only once the layout has created it.
		initListener();
	}
	
	private void initListener(){
		variable.mSearchButton.setOnClickListener(listener);
	}
	
	void setOnSearchListener(OnSearchListener listener){
		// May be set any time after init, since it is read only when a response arrives; while it
		// is null, a successful response is dropped.
		responListener = listener;
	}
	
	public interface OnSearchListener{
		void onRespon(String respon);
	}
	private OnSearchListener responListener;
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			variable.keyword = variable.mEditText.getText().toString();
			if(variable.keyword==null)
				variable.keyword = "";
			try {
				httpApiSearchUser();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	};
	
	private void httpApiSearchUser() throws UnsupportedEncodingException {
		// An absent m_id is sent as an empty string instead of stopping the request.
		String m_id = variable.mPrefs.getString("m_id", "");
		JSONObject data = new JSONObject();
		try {
			data.put("m_id", m_id);
			data.put("search_name", variable.keyword);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The API expects the JSON payload Base64-encoded in the "ActiveData" field
		String params = Base64.encodeToString(data.toString().getBytes(), Base64.DEFAULT);
		RequestParams ajaxParams = new RequestParams();  
		ajaxParams.put("ActiveData", params);
		httpClick.httpClickApi(variable.mContext, "https://api.vendor.example/app_api/SearchUserList", ajaxParams, new HttpClientUtil.ResponseListener() {
			
			@Override
			public void onTimeout() {
				httpClick.onTimeout();
			}
			
			@Override
			public void onSuccess(String respon) {
				if(responListener!=null)
					responListener.onRespon(respon);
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
			public void onException(String exceptio) {
				httpClick.onException();
			}
			
			@Override
			public void onCheckIntenternet() {
				httpClick.checkIntenternetEvent();
			}
		});
	}
}
