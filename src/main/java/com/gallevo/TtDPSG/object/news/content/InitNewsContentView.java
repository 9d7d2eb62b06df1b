/*
 * Owns the news content area. init fills a NewsContentViewVariable, has LayoutNewsContentView add
 * a tab strip and a WebView, then subscribes to tab changes. Tab index 0 loads the mobile_news_url
 * string into the WebView and index 1 loads mobile_offical_url. Lifecycle calls go to the WebView.
 */
package com.gallevo.TtDPSG.object.news.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.news.list.NewsListView;
import com.gallevo.TtDPSG.object.news.tab.InitNewsTabView;
import com.gallevo.TtDPSG.object.news.tab.NewsTabView;

public class InitNewsContentView {

	private NewsContentViewVariable variable;

	void init(NewsContentView newsContentView, Context context) {
		variable = new NewsContentViewVariable();
		variable.mContext = context;
		variable.mNewsContentView = newsContentView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);

		LayoutNewsContentView.setView(variable);
		// The listener is attached after layout because setView is what creates mNewsTabView.
		initListener();
	}

	void onResume() {
		variable.webNewsListView.onResume();
	}

	void onPause() {
		variable.webNewsListView.onPause();

	}

	/**
	 * Destroys the WebView and clears the reference, so onResume or onPause must not be called
	 * after this.
	 */
	void onDestroy() {
		variable.webNewsListView.destroy();
		variable.webNewsListView = null;

	}

	/**
	 * Indexes other than 0 and 1 are ignored and leave the current page loaded.
	 */
	private InitNewsTabView.OnTagChangeListener listener = new InitNewsTabView.OnTagChangeListener() {
		@Override
		public void onChange(int selectPager) {
			switch (selectPager) {
			case 0:
				String urlNews = variable.mContext.getResources().getString(
						R.string.mobile_news_url);
				variable.webNewsListView.loadUrl(urlNews);
				break;
			case 1:
				String urlOfficial = variable.mContext.getResources()
						.getString(R.string.mobile_offical_url);
				variable.webNewsListView.loadUrl(urlOfficial);
				break;
			default:
				break;
			}
		}
	};

	private void initListener() {
		variable.mNewsTabView.setOnTagChangeListener(listener);
	}

	class NewsContentViewVariable {

		public Context mContext;
		public NewsContentView mNewsContentView;
		public SharedPreferences mPrefs;
		public NewsListView mNewsListView;
		public NewsTabView mNewsTabView;
		public WebView webNewsListView;
	}

}
