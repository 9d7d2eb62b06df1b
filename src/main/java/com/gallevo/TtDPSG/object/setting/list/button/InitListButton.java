/*
 * Drives a settings-list button that acts as logout, an on/off location toggle or a
 * temperature-unit toggle, chosen by setButtonType. init fills the shared ListButtonVariable
 * holder with the context, the button and the private preferences, then attaches one click
 * listener that dispatches on variable.type. The toggles flip a boolean and swap the background,
 * and the getters report those booleans as strings. Logout asks for confirmation and posts the
 * user's ids to the server. It then returns to the loading screen, clears the preferences and
 * rebuilds the local database, while the server reply is parsed later on a worker thread.
 */
package com.gallevo.TtDPSG.object.setting.list.button;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.android.function.gcm.CommonUtilities;
import com.project.util.AlertDialog;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import de.greenrobot.daoexample.DaoMaster;

import org.json.JSONException;
import org.json.JSONObject;

public class InitListButton {

	/**
	 * Created in init, which ListButton's constructors call; every other method reads it.
	 */
	private ListButtonVariable variable;
	private ApiHttpClick httpClick;
	/**
	 * Bound to the constructing thread's Looper; it runs the delayed parse step after a logout
	 * reply.
	 */
	private Handler handler = new Handler();

	void init(ListButton listButton, Context context) {
		variable = new ListButtonVariable();
		variable.mContext = context;
		variable.mListButton = listButton;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Activity.MODE_PRIVATE);

		initListener();
	}

	class ListButtonVariable {
		public Context mContext;
		public ListButton mListButton;
		public SharedPreferences mPrefs;
		public String respon;
		/**
		 * Defaults to 0, so a button never given a type acts as logout on click; values other than
		 * 0 to 2 make clicks do nothing.
		 */
		public int type;
		public boolean temperatureState;
		public boolean locationState;

	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (variable.type == 0) {// user logout
				setUserTypeEvent();
			}
			if (variable.type == 1) {// location
				setLocationTypeEvent();
			}
			if (variable.type == 2) {// temperature
				setTemperatureTypeEvent();
			}
		}
	};

	/**
	 * Flips the current unit: for example, true becomes false and the background turns to btn_f.
	 */
	private void setTemperatureTypeEvent() {

		if (variable.temperatureState)
			setTemperatureTypeEvent(false);
		else
			setTemperatureTypeEvent(true);
	}

	void setTemperatureTypeEvent(boolean is攝氏) {

		variable.temperatureState = is攝氏;

		if (variable.temperatureState) {
			variable.mListButton.setBackgroundResource(R.drawable.btn_c);
		} else {
			variable.mListButton.setBackgroundResource(R.drawable.btn_f);
		}
	}

	/**
	 * Flips the switch: for example, false becomes true and the background shows btn_on.
	 */
	private void setLocationTypeEvent() {

		if (variable.locationState)
			setLocationTypeEvent(false);
		else
			setLocationTypeEvent(true);
	}

	void setLocationTypeEvent(boolean onOff) {

		variable.locationState = onOff;

		if (variable.locationState) {
			variable.mListButton.setBackgroundResource(R.drawable.btn_on);
		} else {
			variable.mListButton.setBackgroundResource(R.drawable.btn_off);
		}
	}

	/**
	 * Only the confirm button runs logOut; cancel just closes the dialog.
	 */
	private void setUserTypeEvent() {

		final AlertDialog alert = new AlertDialog();
		alert.showAlartDialog(
				variable.mContext,
				variable.mContext.getString(R.string.alert_button_check),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						alert.dismiss();
						logOut();
					}
				},
				variable.mContext.getString(R.string.alert_button_cancel),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						alert.dismiss();
					}
				}, variable.mContext.getString(R.string.check_logout_msg));
	}

	private void logOut() {

		httpClick = new ApiHttpClick();
		JSONObject jsonObject = new JSONObject();
		try {
			// Read before the preferences are cleared below; a missing key sends an empty string.
			jsonObject.put("m_id", variable.mPrefs.getString("m_id", ""));
			jsonObject.put("device_type", "2");
			jsonObject.put("project_id", CommonUtilities.GCM_PROJECT_ID);
			jsonObject.put("device_id", variable.mPrefs.getString("device_id", ""));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The JSON text is Base64-encoded with DEFAULT flags, which wrap lines, and is sent as the
		// single form field ActiveData.
		String strData = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
		System.out.println("Logout_POST = " + strData);
		RequestParams params = new RequestParams();
		params.put("ActiveData", strData);
		httpClick.httpClickApi(variable.mContext, "https://api.example/app_api/logout", params,
				new HttpClientUtil.ResponseListener() {

			@Override
			public void onCheckIntenternet() {
				httpClick.checkIntenternetEvent();
			}

			@Override
			public void onFinish() {
				httpClick.progressStop();
			}

			@Override
			public void onTimeout() {
				httpClick.onTimeout();
			}

			@Override
			public void onSuccess(String respon) {
				// Keeps the reply in the shared holder so that the posted runnable, run 100 ms
				// later, can parse it.
				variable.respon = respon;
				handler.postDelayed(threadRunnable, 100L);
			}

			@Override
			public void onFailure(int statusCode) {
				httpClick.onFailure();
			}

			@Override
			public void onException(String e) {
				httpClick.onException();
			}

		});

		// Return to the loading screen and wipe local user data
		Intent intent = new Intent(variable.mContext, ActivityLoading.class);
		((Activity) variable.mContext).startActivity(intent);
		((Activity) variable.mContext).overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
		((Activity) variable.mContext).finish();
		SharedPreferences.Editor editor = variable.mPrefs.edit();
		editor.clear();
		editor.apply();
		// Dropping and then recreating every DAO table in power-db leaves the schema in place with
		// no rows; the true flags skip tables that are missing or already exist.
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(variable.mContext, "power-db",
				null);
		SQLiteDatabase db = helper.getReadableDatabase();
		DaoMaster.dropAllTables(db, true);
		DaoMaster.createAllTables(db, true);
		helper.close();

	}

	private Runnable threadRunnable = new Runnable() {

		@Override
		public void run() {
			threadAnalyzeJson();
		}
	};

	private void threadAnalyzeJson() {

		new Thread() {

			public void run() {
				// Parses off the main thread; the result is only logged and does not change the
				// UI.
				AnalyzeJson analyze = new AnalyzeJson(variable.mContext, httpClick);
				if (analyze.analyzeApiLogout(variable.respon)) {
					Log.d("訊息", "登出成功！");
				} else {
					Log.d("訊息", "登出失敗！");
				}
			};
		}.start();

	}

	private void initListener() {
		variable.mListButton.setOnClickListener(listener);
	}

	/**
	 * Sets only the type and its initial drawable; the toggle booleans keep their values.
	 */
	void setButtonType(int type) {
		// 0 = 登出
		// 1 = 位置
		// 2 = 溫度攝氏華式
		variable.type = type;
		LayoutListButton.setButtonType(variable);
	}

	String getLocationState() {
		if (variable.locationState)
			return "1";
		else
			return "0";
	}

	/**
	 * Encodes true as "0" and false as "1", the reverse of getLocationState's mapping.
	 */
	String getTemperatureState() {
		if (variable.temperatureState)
			return "0";// 攝
		else
			return "1";// 華
	}

}
