/*
 * Builds the friend list's look in code: setView styles the list, and setAdapterView creates one
 * row and fills the given ViewHolder with the views the adapter later fills. Sizes are design
 * values multiplied by the RateX factor saved in preferences, then truncated to int. Each row is a
 * RelativeLayout with the picture on the left, a button block on the right and three single-line
 * texts stretched between them.
 */
package com.gallevo.TtDPSG.object.friend.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.friend.list.InitFriendListView.AdapterList.ViewHolder;
import com.gallevo.TtDPSG.object.friend.list.InitFriendListView.FriendListViewVariable;
import com.gallevo.TtDPSG.object.friend.list.button.SubButton;
import com.gallevo.TtDPSG.object.friend.list.button.skip.SkipButton;
import com.gallevo.TtDPSG.object.friend.list.button.yes.YesButton;

public class LayoutFriendListView {

	static void setView(FriendListViewVariable variable) {
		// A transparent selector means a tapped row shows no highlight.
		variable.mFriendListView.setSelector(android.R.color.transparent);
		variable.mFriendListView.setDivider(variable.mContext.getResources()
				.getDrawable(R.drawable.divider_friend_list));
		// Measured in pixels, not dp, so the divider stays two pixels on every density.
		variable.mFriendListView.setDividerHeight(2);
	}

	/**
	 * Row: picture, name and message lines, and on the right the accept/decline pair
	 * (buttonLayout) and the delete button, which getView shows by mode.
	 */
	static View setAdapterView(FriendListViewVariable variable, ViewHolder holder) {
		// Defaults to 0 when no rate was saved, which makes every scaled size below 0 pixels, for
		// example 195 times 0.
		float rateX = variable.mPrefs.getFloat(SetResolution.RateX, 0);
		// The font is loaded from assets each time a row is built.
		Typeface font = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");

		holder.layout = new RelativeLayout(variable.mContext);
		holder.layout.setPadding(10, 10, 10, 10);

		// Same size as the ImageFetcher in InitFriendListView.
		holder.icon = new RecyclingImageView(variable.mContext);
		// With a rate of 0.5 the picture is 97 by 115 pixels, since the int cast truncates 97.5
		// and 115.5.
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams((int)(195 * rateX), (int)(231 * rateX));
		iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.icon.setLayoutParams(iconParams);
		// Ids 300 and 301 exist so the text block can be placed RIGHT_OF and LEFT_OF them; they
		// only need to be unique within this row.
		holder.icon.setId(300);
		holder.layout.addView(holder.icon);

		LinearLayout rightLayout = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
		rightLayout.setLayoutParams(rightParams);
		rightLayout.setGravity(Gravity.CENTER_VERTICAL);
		rightLayout.setId(301);
		holder.layout.addView(rightLayout);

		holder.buttonLayout = new LinearLayout(variable.mContext);
		holder.buttonLayout.setOrientation(LinearLayout.VERTICAL);
		rightLayout.addView(holder.buttonLayout);

		// The accept and decline buttons share one params object: 210 by 91 design units times the
		// rate, with 5 pixel margins above and below.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int)(210 * rateX), (int)(91 * rateX));
		buttonParams.setMargins(0, 5, 0, 5);
		holder.yesButton = new YesButton(variable.mContext);
		holder.buttonLayout.addView(holder.yesButton, buttonParams);
		holder.skipButton = new SkipButton(variable.mContext);
		holder.buttonLayout.addView(holder.skipButton, buttonParams);

		holder.subButton = new SubButton(variable.mContext);
		// Every row's delete button reports to the same list-wide listener, which receives the
		// friend id set on that button.
		holder.subButton.setOnPopDelListener(variable.popDelListener);
		// Added after buttonLayout, so in the horizontal rightLayout it sits to the right of the
		// accept and decline column.
		rightLayout.addView(holder.subButton, new LinearLayout.LayoutParams((int)(210 * rateX), (int)(91 * rateX)));

		LinearLayout textLayout = new LinearLayout(variable.mContext);
		// MATCH_PARENT width together with RIGHT_OF and LEFT_OF stretches the text block across
		// exactly the gap between picture and buttons.
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.RIGHT_OF, holder.icon.getId());
		textParams.addRule(RelativeLayout.LEFT_OF, rightLayout.getId());
		textParams.addRule(RelativeLayout.CENTER_VERTICAL);
		textParams.setMargins(10, 0, 10, 0);
		textLayout.setLayoutParams(textParams);
		textLayout.setOrientation(LinearLayout.VERTICAL);
		holder.layout.addView(textLayout);

		holder.title = newText(variable, font, 20, Color.BLACK);
		textLayout.addView(holder.title);
		holder.content = newText(variable, font, 14, Color.DKGRAY);
		textLayout.addView(holder.content);
		holder.msg = newText(variable, font, 12, Color.GRAY);
		textLayout.addView(holder.msg);

		// Only the root is returned; the caller keeps the filled holder so later getView calls can
		// reuse these views without building them again.
		return holder.layout;
	}

	/**
	 * Shared setup of the three text lines: one line with an ellipsis at the end, so long text is
	 * cut instead of wrapping and changing the row height.
	 */
	private static TextView newText(FriendListViewVariable variable, Typeface font, int sp, int color) {
		TextView text = new TextView(variable.mContext);
		text.setTextColor(color);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		text.setSingleLine(true);
		text.setEllipsize(TextUtils.TruncateAt.END);
		text.setTypeface(font);
		return text;
	}
}
