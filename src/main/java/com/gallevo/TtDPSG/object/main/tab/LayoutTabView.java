/*
 * Lays out one button per entry of item in a horizontal bar, with a thin black separator between
 * neighbours; InitTabView later uses the resulting listButton to move the highlight.
 */
package com.gallevo.TtDPSG.object.main.tab;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

import java.util.ArrayList;

public class LayoutTabView {
	
	/**
	 * item and itemOn must keep the same length and order, because one tab index picks from both.
	 */
	static final int item[] = { R.drawable.menu_feed, R.drawable.menu_record,
		R.drawable.menu_map, R.drawable.menu_friend,
		R.drawable.menu_setting};
	
	static final int itemOn[] = { R.drawable.menu_feed_l, R.drawable.menu_record_l,
	R.drawable.menu_map_l, R.drawable.menu_friend_l,
	R.drawable.menu_setting_l};
	
	static void setView(InitTabView.TabViewVariable variable, View.OnClickListener listener){
		variable.mTabView.setOrientation(LinearLayout.HORIZONTAL);
		variable.mTabView.setBackgroundResource(R.drawable.menu_bg);
		setTabItem(variable, listener);
	}
	
	private static void setTabItem(InitTabView.TabViewVariable variable, View.OnClickListener listener) {
		variable.listButton = new ArrayList<Button>();
		// 副程式項目
		for (int x = 0; x < item.length; x++) {
			Button button = new Button(variable.mContext);
			// Sizes scale by the stored RateX: 0.5 gives 124 by 102. If RateX is absent, the
			// default 0 gives 0 by 0, and weight alone shares the width.
			LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(
					(int)(249 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
					(int)(205 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

			mParam.setMargins(-8, 0, 0, 0);
			mParam.weight =1;
			button.setLayoutParams(mParam);
			// button param
			button.setTag(x);
			button.setOnClickListener(listener);
			if (x == variable.select)
				button.setBackgroundResource(itemOn[x]);
			else
				button.setBackgroundResource(item[x]);

			variable.mTabView.addView(button);
			variable.listButton.add(button);

			// Skips the separator after the last button, giving five buttons and four lines while
			// listButton positions still match each tag.
			if (x == (item.length - 1))
				break;

			View line = new View(variable.mContext);

			LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(2,
					LinearLayout.LayoutParams.FILL_PARENT);
			line.setLayoutParams(lineParam);
			line.setBackgroundColor(Color.BLACK);
			variable.mTabView.addView(line);
		}
	}
}
