/*
 * Fragment-capable activity that hands all of its setup to a new InitLogin right after the base
 * onCreate runs.
 */
package com.gallevo.TtDPSG.activity.login;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ActivityLogin extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new InitLogin().init(this);
	}
}
