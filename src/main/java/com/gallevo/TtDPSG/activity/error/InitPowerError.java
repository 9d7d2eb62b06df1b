/*
 * Shows the power-error screen. init builds a PowerErrorVariable holding the activity, its private
 * preferences and the OK button, then has LayoutPowerError inflate and size the view. After that
 * it wires the button, which closes the activity.
 */
package com.gallevo.TtDPSG.activity.error;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.project.util.resolution.SetResolution;

public class InitPowerError
{
	private PowerErrorVariable	variable;	
			
	// 整體初始化(統籌全部)
	void init(Activity activity)
	{
		variable = new PowerErrorVariable();
		variable.mActivity = activity;
		// LayoutPowerError reads the scale rate from these preferences, so they must be set before
		// setView runs.
		variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData, Activity.MODE_PRIVATE);

		LayoutPowerError.setView(variable);
		
		initListener();
	}

	// 設定按鍵事件(Listener)
	private void initListener()
	{
		variable.buttonOk.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				variable.mActivity.finish();
			}
		});
	}

	class PowerErrorVariable
	{
		public Activity mActivity;
		public SharedPreferences mPrefs;
		public Button buttonOk;
	}
}
