/*
 * Builds the news screen. init puts the context, the NewsView and the private user-data
 * preferences into a shared NewsViewVariable. LayoutNewsView then fills the view and stores the
 * NewsContentView it creates back in that variable. The lifecycle methods forward to that content
 * view, so init must run before any of them.
 */
package com.gallevo.TtDPSG.object.news;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.news.content.NewsContentView;

public class InitNewsView {

	private NewsViewVariable variable;

	void init(NewsView newsView, Context context) {
		variable = new NewsViewVariable();
		variable.mContext = context;
		variable.mNewsView = newsView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);

		LayoutNewsView.setView(variable);

	}

	void onResume() {
		variable.mNewsContentView.onResume();
	}

	void onPause() {
		variable.mNewsContentView.onPause();
	}

	void onDestroy() {
		variable.mNewsContentView.onDestroy();
	}

	class NewsViewVariable {

		public Context mContext;
		public NewsView mNewsView;
		public SharedPreferences mPrefs;
		public NewsContentView mNewsContentView;
	}
}
