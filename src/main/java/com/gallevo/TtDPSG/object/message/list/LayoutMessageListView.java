/*
 * Builds the list's look and the two row layouts used by AdapterList. setView turns dividers into
 * transparent 30 px gaps with no selector highlight. Each row is a RelativeLayout holding an
 * avatar, a small arrow beside it and a text bubble beyond the arrow. The builder stores the
 * avatar and the text in the given holder and marks the row's side in holder.flag. The right
 * layout anchors the avatar to the parent's right and chains the arrow and the text leftwards,
 * while the left layout keeps the avatar at the default position and chains them rightwards.
 */
package com.gallevo.TtDPSG.object.message.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.util.ImageTranslateUtil;

public class LayoutMessageListView {
	
	static void setView(InitMessageListView.MessageListViewVariable variable) {
		
		variable.mMessageListView.setDivider(new ColorDrawable(variable.mContext.getResources().getColor(android.R.color.transparent)));
		variable.mMessageListView.setDividerHeight(30);
		variable.mMessageListView.setSelector(android.R.color.transparent);
	}

	/**
	 * Used for the partner's messages; flag false tells getView that this is the right-hand
	 * layout.
	 */
	static View setAdapterRightView(InitMessageListView.MessageListViewVariable variable, InitMessageListView.AdapterList.ViewHolder holder) {
		
		holder.flag = false;
		
		RelativeLayout relativeLayout = new RelativeLayout(variable.mContext);

		holder.icon = new RecyclingImageView(variable.mContext);
		// The avatar is 195 by 230 design units, which is 390 by 460 px with RateX 2.
		RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
				(int) (195 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (230 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		holder.icon.setLayoutParams(mParam);
		// Ids 500 and 501 only need to be unique within this row's RelativeLayout for the LEFT_OF
		// rules, so every row reuses them.
		holder.icon.setId(500);
		relativeLayout.addView(holder.icon);

		View arrow = new View(variable.mContext);
		RelativeLayout.LayoutParams arrowParam  = new RelativeLayout.LayoutParams(
				(int) (20 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (20 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		arrowParam.addRule(RelativeLayout.LEFT_OF, holder.icon.getId());
		// Pushes the arrow down from the top of the row; for example, 25 times 1.5 truncates to 37
		// px.
		int margins = (int) (25 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		arrowParam.setMargins(0, margins, 0, 0);
		arrow.setLayoutParams(arrowParam);
		arrow.setId(501);
		// The arrow background is ImageTranslateUtil.水平翻轉 applied to pic040, whereas the left
		// layout uses pic040 as it is.
		arrow.setBackground(ImageTranslateUtil.水平翻轉(variable.mContext, R.drawable.pic040));
		relativeLayout.addView(arrow);
		
		holder.text = new TextView(variable.mContext);
		// MATCH_PARENT width with LEFT_OF the arrow lets the bubble take all the space between the
		// parent's left edge and the arrow.
		RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textParam.addRule(RelativeLayout.LEFT_OF, arrow.getId());
		textParam.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.text.setLayoutParams(textParam);
		holder.text.setTextColor(Color.WHITE);
		holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		holder.text.setBackgroundResource(R.drawable.bg_message_list);
		holder.text.setPadding(10, 10, 10, 10);
		// The minimum height is 180 times RateX, so one-line messages still get a tall bubble.
		holder.text.setMinHeight(
				(int) (180 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		
		// A Typeface is loaded from assets again for every row that is built.
		holder.text.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		
		relativeLayout.addView(holder.text);
		
		return relativeLayout;
	}

	/**
	 * Used for the user's own messages; flag true marks this as the left-hand layout.
	 */
	static View setAdapterLeftView(InitMessageListView.MessageListViewVariable variable, InitMessageListView.AdapterList.ViewHolder holder) {
		
		holder.flag = true;
		
		RelativeLayout relativeLayout = new RelativeLayout(variable.mContext);

		holder.icon = new RecyclingImageView(variable.mContext);
		RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(
				(int) (195 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (230 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));		
		// With no alignment rule, the avatar sits at the RelativeLayout's default top-left
		// position.
		holder.icon.setLayoutParams(mParam);
		holder.icon.setId(500);
		relativeLayout.addView(holder.icon);
		
		View arrow = new View(variable.mContext);
		RelativeLayout.LayoutParams arrowParam  = new RelativeLayout.LayoutParams(
				(int) (20 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (20 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		arrowParam.addRule(RelativeLayout.RIGHT_OF, holder.icon.getId());
		int margins = (int) (25 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
		arrowParam.setMargins(0, margins, 0, 0);
		arrow.setLayoutParams(arrowParam);
		arrow.setId(501);
		arrow.setBackgroundResource(R.drawable.pic040);
		relativeLayout.addView(arrow);
		
		holder.text = new TextView(variable.mContext);
		RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// RIGHT_OF the arrow with MATCH_PARENT width makes the bubble fill the space from the
		// arrow to the parent's right edge.
		textParam.addRule(RelativeLayout.RIGHT_OF, arrow.getId());
		textParam.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.text.setLayoutParams(textParam);
		holder.text.setTextColor(Color.WHITE);
		holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		holder.text.setBackgroundResource(R.drawable.bg_message_list);
		holder.text.setPadding(10, 10, 10, 10);
		holder.text.setMinHeight(
				(int) (180 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		
		holder.text.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		
		relativeLayout.addView(holder.text);
		
		return relativeLayout;
	}

}
