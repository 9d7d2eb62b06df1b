/*
 * Inflates activity_powererror as the activity's content. It then sizes the panel and OK button by
 * multiplying fixed base pixel sizes by the stored RateX, and stores the button in the shared
 * variable so InitPowerError can attach its listener.
 */
package com.gallevo.TtDPSG.activity.error;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutPowerError
{
	@SuppressLint("InflateParams")
	static void setView(InitPowerError.PowerErrorVariable variable)
	{
		View rootView = View.inflate(variable.mActivity, R.layout.activity_powererror, null);
		variable.mActivity.setContentView(rootView);

		RelativeLayout rl_powererror = (RelativeLayout) rootView.findViewById(R.id.powererror_layout);
        // Both dimensions use RateX. With a rate of 0.5 the panel becomes 510 by 390 and the
        // button 100 by 45, since the cast truncates 45.5.
        rl_powererror.getLayoutParams().width = (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*1020);
        rl_powererror.getLayoutParams().height = (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*780);        
		
		variable.buttonOk = (Button) rootView.findViewById(R.id.powererror_button_ok);
		variable.buttonOk.getLayoutParams().width = (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*200);
		variable.buttonOk.getLayoutParams().height = (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*91);		
	}
}
