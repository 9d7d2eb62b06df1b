/*
 * Defines how the news list and its rows look. setView gives the list a background, a 2-pixel
 * divider and a transparent selector. setAdapterView builds one row: a horizontal layout with a
 * fixed-size icon, then a vertical pair of name and message text views. It stores those views in
 * the given ViewHolder so AdapterList can refill them when the row is reused.
 */
package com.gallevo.TtDPSG.object.news.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.news.list.InitNewsListView.AdapterList.ViewHolder;
import com.gallevo.TtDPSG.object.news.list.InitNewsListView.NewsListViewVariable;

public class LayoutNewsListView {

	static void setView(NewsListViewVariable variable) {

		variable.mNewsListView.setBackgroundResource(R.drawable.bg_news_list);
		variable.mNewsListView.setPadding(0, 0, 0, 2);
		// The transparent selector hides the pressed highlight when a row is tapped.
		variable.mNewsListView.setSelector(android.R.color.transparent);
		variable.mNewsListView.setDivider(variable.mContext.getResources()
				.getDrawable(R.drawable.divider_news_list));
		variable.mNewsListView.setDividerHeight(2);
	}

	/**
	 * Each call creates new views and loads the font asset twice, so AdapterList calls it only
	 * when there is no row to recycle.
	 */
	static View setAdapterView(NewsListViewVariable variable,
			ViewHolder holder) {

		LinearLayout layoutMain = new LinearLayout(variable.mContext);
		layoutMain.setOrientation(LinearLayout.HORIZONTAL);
		layoutMain.setPadding(30, 10, 30, 10);

		holder.icon = new RecyclingImageView(variable.mContext);

		// 195 x 230 times RateX matches the ImageFetcher size in InitNewsListView. For example,
		// RateX 1.5 gives 292 x 345 pixels.
		LayoutParams iconParams = new LayoutParams(
				(int) (195 * variable.mPrefs
						.getFloat(SetResolution.RateX, 0)),
				(int) (230 * variable.mPrefs
						.getFloat(SetResolution.RateX, 0)));
		iconParams.gravity = Gravity.CENTER_VERTICAL;
		layoutMain.addView(holder.icon, iconParams);

		LinearLayout textlayout = new LinearLayout(variable.mContext);
		textlayout.setOrientation(LinearLayout.VERTICAL);
		holder.text_name = new TextView(variable.mContext);
		LayoutParams nametextParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, (int) (90 * variable.mPrefs
						.getFloat(SetResolution.RateX, 0)));
		nametextParams.setMargins(10, 10, 10, 10);
		holder.text_name.setTextColor(Color.WHITE);
		holder.text_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		holder.text_name.setEllipsize(TextUtils.TruncateAt.END);
		holder.text_name.setGravity(Gravity.CENTER_VERTICAL);
		holder.text_name.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),
				"fonts/HandelGotD-Ligh.otf"));
		textlayout.addView(holder.text_name, nametextParams);

		holder.text_msg = new TextView(variable.mContext);
		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				(int) (90 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		textParams.setMargins(10, 10, 10, 10);
		// AdapterList.getView replaces this white with black each time a row is bound.
		holder.text_msg.setTextColor(Color.WHITE);
		holder.text_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		holder.text_msg.setEllipsize(TextUtils.TruncateAt.END);
		holder.text_msg.setTypeface(Typeface.createFromAsset(variable.mContext
				.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		textlayout.addView(holder.text_msg, textParams);

		layoutMain.addView(textlayout);

		return layoutMain;
	}

}
