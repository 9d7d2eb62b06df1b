/*
 * Builds the comparison list's look: setView styles the list itself, and setAdatperView creates
 * one row and fills the passed ViewHolder with its views. A row is horizontal, holding a picture,
 * a column with the name above the content text, and a select icon pushed to the right.
 */
package com.gallevo.TtDPSG.object.single.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutComparisonListView {
	static void setView(InitComparisonListView.ComparisonListViewVariable  variable) {
		// The divider comes from a color resource and is 2 pixels high. A transparent selector
		// hides the press highlight, so only the select icon shows state.
		variable.mComparisonListView.setDivider(variable.mContext.getResources().getDrawable(R.color.drivider_list));
		variable.mComparisonListView.setDividerHeight(2);
		variable.mComparisonListView.setSelector(android.R.color.transparent);
	}
	
	static View setAdatperView(InitComparisonListView.ComparisonListViewVariable variable, InitComparisonListView.AdapterList.ViewHolder  holder){
		LinearLayout layout = new LinearLayout(variable.mContext);
		AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setLayoutParams(mParams);
		
		
		
		 holder.picView = new RecyclingImageView(variable.mContext);
		// The picture is 195 by 230 times RateX, matching the size passed to the ImageFetcher.
		// With RateX 1 it is exactly 195 by 230 pixels.
		LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(
				(int) (195 * variable.mPrefs.getFloat(SetResolution.RateX, 0))
				,(int) (230 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		picParams.gravity = Gravity.CENTER_VERTICAL;
		picParams.setMargins(10, 10, 10, 10);
		layout.addView(holder.picView, picParams);
		
		
		LinearLayout textlayout = new LinearLayout(variable.mContext);
		textlayout.setOrientation(LinearLayout.VERTICAL);
		
		// The name is 20sp and the content 14sp, both black in the bundled font, and getView sets
		// the font again on every bind.
		holder.mTextView_Name = new TextView(variable.mContext);
		RelativeLayout.LayoutParams nametextParams = new RelativeLayout.LayoutParams
				(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		nametextParams.setMargins(10, 10, 10, 10);
		holder.mTextView_Name.setTextColor(Color.BLACK);
		holder.mTextView_Name.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
		holder.mTextView_Name.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf"));
		textlayout.addView(holder.mTextView_Name,nametextParams );
		
		holder.mTextView_Content = new TextView(variable.mContext);
		// The fixed height of 135 times RateX keeps rows uniform, and overflowing content text is
		// ellipsized at the end.
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams
				(						
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (135 * variable.mPrefs.getFloat(SetResolution.RateX, 0))
				);
		textParams.setMargins(10, 10, 10, 10);
		holder.mTextView_Content.setTextColor(Color.BLACK);
		holder.mTextView_Content.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		holder.mTextView_Content.setEllipsize(TextUtils.TruncateAt.END);
		holder.mTextView_Content.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf"));
		textlayout.addView(holder.mTextView_Content,textParams );
		
		layout.addView(textlayout);
		
		// With full width and right gravity, the icon container takes the width left after the
		// picture and text and puts the icon at its right edge.
		RelativeLayout iconLayout = new RelativeLayout(variable.mContext);
		RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams
				(						
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		iconLayout.setGravity(Gravity.RIGHT);
		iconLayout.setLayoutParams(iconLayoutParams);
		
		
		layout.addView(iconLayout);
		
		
		 holder.iconView = new ImageView(variable.mContext);
		// The icon is a fixed 100 by 100 pixels and is not scaled by RateX.
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
				100
				,100);
		// This id lets the item click listener fetch the icon with findViewById(900).
		holder.iconView.setId(900);
		buttonParams.addRule(RelativeLayout.ALIGN_RIGHT);
		holder.iconView.setBackgroundResource(R.drawable.but_selector_comparisonlist);
		iconLayout.addView(holder.iconView, buttonParams);
		return layout;
		
	}
}
