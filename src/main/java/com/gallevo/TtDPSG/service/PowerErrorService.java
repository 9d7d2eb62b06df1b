/*
 * Background service that polls every 5 seconds for a power error on the stored member id. On each
 * tick it skips the request while the power-error screen is on top. Otherwise it fetches the error
 * state, parses it with AnalyzeJson and, when an error is reported, opens ActivityPowerError in a
 * new task. The polling runnable reposts itself on the handler until onDestroy removes it. Binding
 * is not supported.
 */
package com.gallevo.TtDPSG.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.activity.error.ActivityPowerError;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.util.List;

public class PowerErrorService extends Service {

	private PowerErrorVariable variable;
	private String mId;
	private Handler handler = new Handler();
	private ApiHttpClick httpClick;
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			if (getForemostActivity()) {
				httpApiGetPowerError();
			}
			// The runnable reschedules itself whether or not a request was sent, so polling
			// resumes once the error screen is left.
			handler.postDelayed(runnable, 5000);
		}
	};

	private void httpApiGetPowerError() {
		// An empty id means no member is stored and no request is sent.
		if (!"".equals(mId)) {
			httpClick.httpClickGetFromService(variable.mContext, 
					"https://dps.api.example/app_api/getPowerError/" + mId, 
					new HttpClientUtil.ResponseListener() {
				
				// Timeouts, exceptions and failures are ignored, so the next tick simply tries
				// again.
				@Override
				public void onTimeout() {}
				
				@Override
				public void onException(String response) {}
				
				@Override
				public void onSuccess(String response) {
					AnalyzeJson analyze = new AnalyzeJson(variable.mContext);
					boolean isError = analyze.analyzeApiPowerError(response);
					if (isError) {
						try {
							Intent iPowerError = new Intent(variable.mContext, ActivityPowerError.class);
							// A service has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK
							// is needed to start an activity from it.
							iPowerError.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(iPowerError);
						} catch(Exception error) {}
					}
				}
				
				@Override
				public void onFinish() {}
				
				@Override
				public void onFailure(int error) {}
				
				@Override
				public void onCheckIntenternet() {}
			});
		}
	}
	
	public boolean getForemostActivity()
    {
        // The top activity is matched by its fully qualified class name.
        String errorActivityName = "com.gallevo.TtDPSG.activity.error.ActivityPowerError";
        ActivityManager am = (ActivityManager) variable.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost task is requested. An empty list is treated as the error screen not
        // showing, so polling proceeds.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if(taskInfo.isEmpty()) {
            return true;
        }
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        String activityName = componentInfo.getClassName();
        if(errorActivityName.equals(activityName)) {
            return false;
        } else {
            return true;
        }
    }
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to the service, so it only runs when started.
		return null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Removing the pending runnable ends the self-reposting loop. Without it, polling
			// would continue after the service is destroyed.
			handler.removeCallbacks(runnable);
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		httpClick = new ApiHttpClick();
		variable = new PowerErrorVariable();
		variable.mContext = this;
		// The member id comes from the user-data preferences. Its empty default means polling is
		// never started.
		mId = getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE).getString("m_id", "");
		if (!"".equals(mId)) {
			handler.post(runnable);
		}
	}
	
	class PowerErrorVariable {
		public Context mContext;
	}

}
