/*
 * Runs the startup screen and decides where the app goes next. With no network a dialog offers
 * settings, closing or continuing. With no saved member id the app opens login after three
 * seconds. Otherwise it posts the member id and a last-sync date, Base64 encoded, to
 * getAllPSUInfoV6 and checks the response on a background thread. It then either syncs the data
 * through SyncDataUtil or opens the main screen. Every step shares the LoadingVariable and one
 * Handler. init must run first, httpClick must exist before the request, and mSyncDataUtil is
 * created in onSuccess before the analysis can use it.
 */
package com.gallevo.TtDPSG.activity.loading;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.project.util.AlertDialog;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.login.ActivityLogin;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.loading.LoadingView;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.G_Values;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class InitLoading
{
	/**
	 * State shared by the layout code, the listener, the runnables and AnalyzeJson. respon carries
	 * the raw server text from the network callback to the background thread and the sync step.
	 */
	public class LoadingVariable
	{
		public FragmentActivity mActivity;
		public SharedPreferences mPrefs;
		public LoadingView mLoadingView;
		public String mId;
		public String respon;
		public String maxDate, minDate, costUnit;
	}

	private LoadingVariable variable;
	public ApiHttpClick httpClick;

	private SyncDataUtil mSyncDataUtil;
	/**
	 * A Handler built with no looper binds to the constructing thread, here the activity's
	 * onCreate thread. So runnables posted from the analysis thread run back on that thread.
	 */
	private Handler handler = new Handler();

	/**
	 * On success it saves the three values then held in variable, opens the main screen and
	 * finishes. On failure it only shows a toast and the screen stays, with nothing queued to
	 * retry.
	 */
	private SyncDataUtil.OnSyncFinishListener listener = new SyncDataUtil.OnSyncFinishListener()
	{
		@Override
		public void onFinished(boolean result)
		{
			if (result)
			{
				SharedPreferences.Editor editor = variable.mPrefs.edit();
				editor.putString("server_max_date", variable.maxDate);
				editor.putString("server_min_date", variable.minDate);
				editor.putString("cost_unit", variable.costUnit);
				editor.apply();

				Intent intent = new Intent(variable.mActivity, ActivityMain.class);
				variable.mActivity.startActivity(intent);
				variable.mActivity.overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
				variable.mActivity.finish();
			} else
			{
				Toast.makeText(variable.mActivity, "更新失敗！", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void onProgress(int value)
		{
			variable.mLoadingView.setProgressGone();
			variable.mLoadingView.setProgressBar(value);
		}
	};

	void init(FragmentActivity activity)
	{
		// The reference size 1152 by 1536 at 240 dpi goes to SetResolution before any rate is read
		// from the preferences below.
		SetResolution set = new SetResolution();
		set.setDefXY(1152, 1536);
		set.setDefDpi(240);
		set.getResolution(activity, true);

		variable = new LoadingVariable();
		variable.mActivity = activity;
		variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE);

		LayoutLoading.setView(variable);		
				
		// An empty default marks a device with no saved member id, which sends the flow to login.
		variable.mId = variable.mPrefs.getString("m_id", "");
		HttpClientUtil httpClientUtil = new HttpClientUtil(variable.mActivity);
		
		if(httpClientUtil.checkInternetAndWifi())
		{
			if ("".equals(variable.mId))
			{
				// The three-second delay keeps the loading screen visible. onDestroy removes this
				// post if the screen closes first.
				handler.postDelayed(loginRunnable, 3000);
			} else
			{
				// The response callbacks call httpClick, so it is created before the request
				// starts.
				httpClick = new ApiHttpClick();
				httpApiGetAllPSUInfo();
			}
		}else
		{
			showAlertMsg();
		}
		
		// Copies the rate into a global before any runnable posted above can run, because they
		// wait behind this onCreate on the same thread.
		G_Values.RateX  = variable.mPrefs.getFloat(SetResolution.RateX,0); 
	}
	
	// Leaving the screen drops what is still waiting to start the next one.
	void onDestroy()
	{
		handler.removeCallbacksAndMessages(null);
	}
	
	private void showAlertMsg()
	{
		if ("".equals(variable.mId))	// 無上次登入帳號時
		{
			final AlertDialog alertDialog = new AlertDialog();			
			// With no saved member id the user can only open system settings or close the app.
			alertDialog.showAlartDialog(variable.mActivity, variable.mActivity.getResources().getString(R.string.alert_button_setting), 
					new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					alertDialog.dismiss();
					
					Intent mIntent = new Intent();	
					mIntent.setAction("android.settings.SETTINGS");
					variable.mActivity.startActivity(mIntent);
				}
			}, variable.mActivity.getResources().getString(R.string.alert_button_close), new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					alertDialog.dismiss();
					variable.mActivity.finish();
				}
			}, variable.mActivity.getResources().getString(R.string.check_interent_msg));			 
		} else
		{		
			if(!"".equals(variable.mPrefs.getString("server_max_date", "")))		// 有上次登入帳號時的處理 
			{
				// A saved server_max_date means synced data exists, so the app goes to the main
				// screen without syncing.
				handler.postDelayed(mainRunnable, 3000);				
			}else	// 沒有更新記錄時需強制更新
			{
				// No sync record yet. The user may open settings or continue, and continuing
				// reaches the main screen with no data synced.
				final AlertDialog alertDialog = new AlertDialog();
				alertDialog.showAlartDialog(variable.mActivity, variable.mActivity.getResources().getString(R.string.alert_button_setting), 
						new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						alertDialog.dismiss();
						
						Intent mIntent = new Intent();	
						mIntent.setAction("android.settings.SETTINGS");
						variable.mActivity.startActivity(mIntent);
					}
				}, variable.mActivity.getResources().getString(R.string.alert_button_continue), 
				new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						alertDialog.dismiss();
						
						handler.postDelayed(mainRunnable, 3000);
					}
				}, variable.mActivity.getResources().getString(R.string.check_updata_msg));
			}		
		}		
	}	

	/**
	 * Formats the instant with the given pattern in the default time zone and locale. Subtracting
	 * 604,800,000 ms with "yyyy-MM-dd" gives the calendar date seven days back.
	 */
	public static String getDate(long milliSeconds, String dateFormat)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	// Http (getAllPSUInfoV6)
	private void httpApiGetAllPSUInfo()
	{
		variable.mLoadingView.setProgressShow();

		// The server is asked for changes since the last saved max date. On first sync it is asked
		// for the last seven days.
		String lastDate = variable.mPrefs.getString("server_max_date", "");
		if (lastDate.equals(""))
		{
			Calendar rightNow = Calendar.getInstance();
			// 1000 × 60 × 60 × 24 × 7 = 604,800,000, which still fits in an int.
			long count7Day = 1000 * 60 * 60 * 24 * 7;
			lastDate = getDate(rightNow.getTimeInMillis() - count7Day, "yyyy-MM-dd");
			System.out.println(lastDate);
		}

		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("m_id", variable.mId);
			jsonObject.put("lastDate", lastDate);

		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Base64.DEFAULT wraps its output with line breaks, and this string is sent as the single
		// ActiveData field.
		String request = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
		System.out.println("getAllPSUInfoV6_POST = " + request);

		RequestParams mRequestParams = new RequestParams();
		mRequestParams.put("ActiveData", request);

		httpClick.httpClickApi(variable.mActivity, "https://api.example/app_api/getAllPSUInfoV6", mRequestParams, new HttpClientUtil.ResponseListener()
		{
			@Override
			public void onCheckIntenternet()
			{
				httpClick.checkIntenternetEvent();
			}

			@Override
			public void onSuccess(String respon)
			{
				// The raw response is kept and the SyncDataUtil created here, so both exist before
				// threadRunnable and syncRunnable use them.
				variable.respon = respon;
				mSyncDataUtil = new SyncDataUtil(variable.mActivity);

				handler.postDelayed(threadRunnable, 100);
			}

			@Override
			public void onFailure(int statusCode)
			{
				httpClick.onFailure();
			}

			@Override
			public void onException(String error)
			{
				httpClick.onException();
			}

			@Override
			public void onTimeout()
			{
				httpClick.onTimeout();
			}

			@Override
			public void onFinish()
			{
				httpClick.progressStop();
			}
		});
	}

	// 檢查資料可否更新 
	private void threadAnalyzeJson()
	{
		// Parsing runs off the main thread. Each outcome is posted back through handler so the
		// sync and screen change run on the main thread.
		new Thread()
		{
			public void run()
			{
				AnalyzeJson analyze = new AnalyzeJson(variable.mActivity, httpClick);
				// analyzeApiCheckPSUInfo receives the whole variable. If it returns true the
				// response is synced, and if false the app moves on to the main screen with its
				// existing data.
				if(analyze.analyzeApiCheckPSUInfo(variable))
				{
					mSyncDataUtil.setDevOpenHelper(variable.respon);
					mSyncDataUtil.setOnSyncFinishListener(listener);

					handler.postDelayed(syncRunnable, 100);
				}else
				{
					handler.postDelayed(mainRunnable, 3000);
				}
			}
		}.start();
	}	

	// Runnable(ThreadRunnable)
	private Runnable threadRunnable = new Runnable()
	{
		public void run()
		{
			threadAnalyzeJson();
		}
	};

	private Runnable syncRunnable = new Runnable()
	{
		public void run()
		{
			// progressStop runs right after execute hands off the response.
			mSyncDataUtil.execute(variable.respon);
			httpClick.progressStop();
		}
	};

	private Runnable mainRunnable = new Runnable()
	{
		public void run()
		{
			// The progress display is hidden before the screen changes, and finish removes the
			// loading screen from the back stack.
			variable.mLoadingView.setProgressGone();
			
			Intent intent = new Intent();
			intent.setClass(variable.mActivity, ActivityMain.class);
			variable.mActivity.startActivity(intent);
			variable.mActivity.overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
			variable.mActivity.finish();
		}
	};

	private Runnable loginRunnable = new Runnable()
	{
		public void run()
		{
			// Opens login and finishes, so Back cannot return to the loading screen.
			Intent intent = new Intent();
			intent.setClass(variable.mActivity, ActivityLogin.class);
			variable.mActivity.startActivity(intent);
			variable.mActivity.overridePendingTransition(R.anim.activity_down_in, R.anim.activity_nothing);
			variable.mActivity.finish();
		}
	};
}
