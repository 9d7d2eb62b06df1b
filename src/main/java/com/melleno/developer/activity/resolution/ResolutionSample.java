/*
 * Menu activity. onCreate first computes screen scaling against a 640x1136 px, 320 dpi baseline,
 * then builds the menu through InitResolutionSample. Once the helper's posted callback fires, a
 * click listener is attached that maps list positions to sample activities.
 */
package com.melleno.developer.activity.resolution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.project.util.CallBack;
import com.project.util.resolution.SetResolution;
import com.melleno.developer.activity.appmanager.AppManagerSample;
import com.melleno.developer.activity.galleryview.GalleryViewSample;
import com.melleno.developer.activity.http.HttpSample;
import com.melleno.developer.activity.photo.PhotoSample;
import com.melleno.developer.activity.pulldownlistview.PullDownListViewSample;
import com.melleno.developer.activity.pulldownscrollview.PullDownScrollViewSample;
import com.melleno.developer.activity.scrollgridview.ScrollGridViewSample;
import com.melleno.developer.activity.uilistview.UiListViewSample;

public class ResolutionSample extends FragmentActivity {

	private FragmentActivity mActivity;

	private InitResolutionSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets mActivity, which handler.init on the following lines depends on.
		init();
		handler = new InitResolutionSample();
		handler.init(mActivity);
		handler.setCallInitListener(new CallBack() {

			@Override
			public void callInitListener() {
				initListener();
			}

		});

	}

	private void initListener() {
		// 綁定 UiListView OnItemClickListener
		handler.UiListViewOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Stays null for positions without a case, such as 5 (KeyBoard Sample), so tapping
				// that row starts nothing.
				Intent intent = null;
				switch (position) {
				case 0:
					intent = new Intent(mActivity, HttpSample.class);
					break;
				case 1:
					intent = new Intent(mActivity, UiListViewSample.class);
					break;
				case 2:
					intent = new Intent(mActivity, PullDownScrollViewSample.class);
					break;
				case 3:
					intent = new Intent(mActivity,
							ScrollGridViewSample.class);
					break;
				case 4:
					intent = new Intent(mActivity, AppManagerSample.class);
					break;
				// Position 6 is the "UiGridView Photo Sample" row, which opens PhotoSample.
				case 6:
					intent = new Intent(mActivity, PhotoSample.class);
					break;
				case 7:
					intent = new Intent(mActivity, PullDownListViewSample.class);
					break;
				case 8:
					intent = new Intent(mActivity, GalleryViewSample.class);
					break;
				}
				if (intent != null) {
					startActivity(intent);
				}
			}
		});

	}

	private void init() {
		mActivity = this;
		SetResolution setResolution = new SetResolution();
		// ====== 給予基準640*1136(px) 320(dpi)，確認螢幕解析度(pix)
		setResolution.setDefXY(640, 1136);
		setResolution.setDefDpi(320);
		// Runs before the layout is built, so the scaling is computed before any view is sized.
		setResolution.getResolution(mActivity, true);
	}

}
