/*
 * Activity that creates one InitMessage in onCreate and relays its resume, pause and destroy
 * events to that handler, each after the framework's own handling has run.
 */
package com.gallevo.TtDPSG.activity.message;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ActivityMessage extends FragmentActivity
{
	/**
	 * Set in onCreate, so the lifecycle relays below rely on onCreate having run first.
	 */
	private InitMessage handler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		handler = new InitMessage();
		handler.init(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		handler.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		handler.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		handler.onDestroy();
	}
}
