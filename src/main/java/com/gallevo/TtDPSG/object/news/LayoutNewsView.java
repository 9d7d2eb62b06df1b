/*
 * Lays out a NewsView as a white vertical column with 20 pixels of bottom padding and adds one
 * NewsContentView that fills it. The new content view is written back into the shared variable so
 * InitNewsView can forward lifecycle calls to it.
 */
package com.gallevo.TtDPSG.object.news;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.gallevo.TtDPSG.object.news.InitNewsView.NewsViewVariable;
import com.gallevo.TtDPSG.object.news.content.NewsContentView;

public class LayoutNewsView {

	static void setView(NewsViewVariable variable) {
		variable.mNewsView.setOrientation(LinearLayout.VERTICAL);
		variable.mNewsView.setPadding(0, 0, 0, 20);
		variable.mNewsView.setBackgroundColor(Color.WHITE);
		setNewsContentView(variable);

	}

	private static void setNewsContentView(NewsViewVariable variable) {
		// The field is assigned before addView, and InitNewsView's onResume, onPause and onDestroy
		// read it later.
		variable.mNewsContentView = new NewsContentView(variable.mContext);
		LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		mParams.setMargins(0, 0, 0, 0);
		mParams.gravity = Gravity.CENTER_HORIZONTAL;
		variable.mNewsContentView.setLayoutParams(mParams);
		variable.mNewsView.addView(variable.mNewsContentView);

	}

}
