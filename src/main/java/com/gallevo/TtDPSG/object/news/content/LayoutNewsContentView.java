/*
 * Builds the content area as a vertical column with a tab strip on top and a full-size WebView
 * below. The strip's height scales with the stored RateX factor. The WebView is set up for zoom,
 * JavaScript and a wide viewport and starts on the mobile_news_url page. Both views are stored in
 * the shared variable for InitNewsContentView.
 */
package com.gallevo.TtDPSG.object.news.content;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.news.content.InitNewsContentView.NewsContentViewVariable;
import com.gallevo.TtDPSG.object.news.list.NewsListView;
import com.gallevo.TtDPSG.object.news.tab.NewsTabView;

public class LayoutNewsContentView {
	static void setView(NewsContentViewVariable variable) {
		variable.mNewsContentView.setOrientation(LinearLayout.VERTICAL);

		// This call order sets the on-screen order, with the tabs above the web page.
		setNewsTabView(variable);
		setWebNewsListView(variable);

	}

	private static void setNewsListView(NewsContentViewVariable variable) {
		variable.mNewsListView = new NewsListView(variable.mContext);
		LayoutParams mParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		variable.mNewsListView.setLayoutParams(mParam);
		variable.mNewsContentView.addView(variable.mNewsListView);
	}

	private static void setNewsTabView(NewsContentViewVariable variable) {
		variable.mNewsTabView = new NewsTabView(variable.mContext);
		LayoutParams mParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (135 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

		variable.mNewsTabView.setBackgroundColor(0xff212121);

		variable.mNewsTabView.setLayoutParams(mParam);
		variable.mNewsContentView.addView(variable.mNewsTabView);
	}

	private static void setWebNewsListView(NewsContentViewVariable variable) {
		variable.webNewsListView = new WebView(variable.mContext);
		LayoutParams mParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		variable.webNewsListView.setLayoutParams(mParam);
		WebSettings webSettings = variable.webNewsListView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);

		webSettings.setJavaScriptEnabled(true);
		// Together with the wide viewport, this opens pages zoomed out to fit their width.
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);

		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		variable.webNewsListView.setWebViewClient(new WebViewClient());
		String url = variable.mContext.getResources().getString(
				R.string.mobile_news_url);
		// This is the same page the tab listener loads for index 0.
		variable.webNewsListView.loadUrl(url);
		variable.mNewsContentView.addView(variable.webNewsListView);
	}

}
