/*
 * Activity that hands all of its setup to a new InitPowerError right after the base onCreate runs.
 */
package com.gallevo.TtDPSG.activity.error;

import android.app.Activity;
import android.os.Bundle;

public class ActivityPowerError extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new InitPowerError().init(this);
	}
}
