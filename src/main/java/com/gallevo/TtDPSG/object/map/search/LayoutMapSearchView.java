/*
 * Creates the search button and text field, sizes both by the stored RateX scale, and adds them to
 * the host view. The button is built first because the text field anchors to its left by id. Both
 * are 91 units tall, so with RateX 0.5 the button is 104 by 45 pixels and the field is 300 by 45.
 */
package com.gallevo.TtDPSG.object.map.search;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.map.search.button.SearchButton;

public class LayoutMapSearchView {
	static void setView(InitMapSearchView.MapSearchViewVariable variable){
		setSearchButton(variable);
		setSearchEdit(variable);
	}

	private static void setSearchEdit(InitMapSearchView.MapSearchViewVariable variable) {
		variable.mEditText = new EditText(variable.mContext);
		// A missing RateX defaults to 0, which gives the field zero width and height.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*600),(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*91));
		mParams.addRule(RelativeLayout.LEFT_OF,variable.mSearchButton.getId());
		variable.mEditText.setLayoutParams(mParams);
		variable.mEditText.setBackgroundColor(Color.WHITE);
		variable.mEditText.setHint(R.string.map_search_hit);
		variable.mEditText.setTextColor(variable.mContext.getResources().getColor(R.color.map_search_edit));
		variable.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		variable.mEditText.setSingleLine(true);
		variable.mEditText.setGravity(Gravity.CENTER_VERTICAL);
		// Padding is in raw pixels, unlike the scaled width and height.
		variable.mEditText.setPaddingRelative(10, 0, 10, 0);
		variable.mEditText.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),
				"fonts/HandelGotD-Ligh.otf"));
		variable.mMapSearchView.addView(variable.mEditText);
	}

	private static void setSearchButton(InitMapSearchView.MapSearchViewVariable variable) {
		variable.mSearchButton = new SearchButton(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*208),(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*91));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Margins are raw pixels and do not scale with RateX.
		mParams.setMargins(10, 0, 20, 0);
		variable.mSearchButton.setGravity(Gravity.CENTER_VERTICAL);
		variable.mSearchButton.setLayoutParams(mParams);
		// setSearchEdit reads this id for its LEFT_OF rule, so it has to be set before that method
		// runs.
		variable.mSearchButton.setId(100);
		variable.mMapSearchView.addView(variable.mSearchButton);
	}
}
