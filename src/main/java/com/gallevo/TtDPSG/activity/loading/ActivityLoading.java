/*
 * Entry screen that keeps the display awake and first tries ImageCacheUtil.init. On success it
 * hands setup to InitLoading. Otherwise it shows a dialog whose only action closes the activity.
 * onDestroy forwards to InitLoading so its queued delayed work is dropped.
 */
package com.gallevo.TtDPSG.activity.loading;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.util.AlertDialog;
import com.gallevo.TtDPSG.R;

public class ActivityLoading extends FragmentActivity
{
	private InitLoading handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		init();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// handler stays null when cache setup failed, so there is nothing to cancel then.
		if (handler != null)
			handler.onDestroy();
	}

	// 初始渲染
	private void init()
	{
		if (ImageCacheUtil.init(this))
		{
			handler = new InitLoading();
			handler.init(this);
		}else
		{
			final AlertDialog alart = new AlertDialog();			
			alart.showAlartDialog(this, getResources().getString(R.string.close_app), 
					new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					alart.dismiss();
					ActivityLoading.this.finish();	
				}
			}, null, null, getResources().getString(R.string.check_sd_card_msg));
		}
	}
}
