/*
 * Builds the friend row's child views in code and stores them in the shared holder: a fixed-id
 * icon on the left, a fixed-id invite button on the right, and a vertical text column laid out
 * between them. The icon and button sizes scale with the stored RateX value, while margins and
 * padding are raw pixels.
 */
package com.gallevo.TtDPSG.object.map.friend;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.map.friend.button.InviteButton;

public class LayoutMapFriendView {
	/**
	 * Padding is 5 raw pixels top and bottom; the text column's rules refer to the ids 300 and 301
	 * set on the icon and button.
	 */
	static void setView(InitMapFriendView.MapFriendViewVariable variable){
		variable.mMapFriendView.setPadding(0, 5, 0, 5);
		setIconView(variable);
		setInviteButton(variable);
		setTextView(variable);
	}
	
	// text column sits between the icon and the invite button, so both must be added first
	private static void setTextView(InitMapFriendView.MapFriendViewVariable variable){
		LinearLayout lineartextView = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mParams.setMargins(10, 0, 10, 0);
		mParams.addRule(RelativeLayout.RIGHT_OF, variable.icon.getId());
		mParams.addRule(RelativeLayout.LEFT_OF, variable.mInviteButton.getId());
		lineartextView.setLayoutParams(mParams);
		lineartextView.setGravity(Gravity.CENTER_VERTICAL);
		lineartextView.setOrientation(LinearLayout.VERTICAL);
		variable.mMapFriendView.addView(lineartextView);
		
		
		variable.mTextTitle = new TextView(variable.mContext);
		// This params object is reused for mTextContent below, so both texts take full width and
		// wrap their height.
		mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		variable.mTextTitle.setLayoutParams(mParams);
		variable.mTextTitle.setTextColor(Color.BLACK);
		variable.mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		// Placeholder text; setItem replaces the title with the item's name.
		variable.mTextTitle.setText("Kai");
		variable.mTextTitle.setSingleLine(true);
		variable.mTextTitle.setEllipsize(TextUtils.TruncateAt.END);
		// Each TextView loads its own Typeface from the assets folder, so a missing font file
		// fails here.
		variable.mTextTitle.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		lineartextView.addView(variable.mTextTitle);
		
		
		variable.mTextContent = new TextView(variable.mContext);
		variable.mTextContent.setLayoutParams(mParams);
		variable.mTextContent.setTextColor(Color.WHITE);
		variable.mTextContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		// Placeholder only; InitMapFriendView hides this view right after layout.
		variable.mTextContent.setText("Test");
		variable.mTextContent.setSingleLine(true);
		variable.mTextContent.setEllipsize(TextUtils.TruncateAt.END);
		variable.mTextContent.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		lineartextView.addView(variable.mTextContent);
	}
	
	private static void setInviteButton(InitMapFriendView.MapFriendViewVariable variable){
		variable.mInviteButton = new InviteButton(variable.mContext);
		// Button is RateX times 210 by 91 pixels; with RateX 2.0 that is 420 by 182.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*210),(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*91));
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		variable.mInviteButton.setLayoutParams(mParams);
		variable.mInviteButton.setId(301);
		variable.mMapFriendView.addView(variable.mInviteButton);
	}
	
	private static void setIconView(InitMapFriendView.MapFriendViewVariable variable){
		variable.icon = new RecyclingImageView(variable.mContext);
		// Same RateX-scaled 195 by 231 size the image fetcher decodes to, plus 10-pixel margins on
		// every side.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*195),(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*231));
		mParams.setMargins(10, 10, 10, 10);
		variable.icon.setLayoutParams(mParams);
		variable.icon.setId(300);
		variable.mMapFriendView.addView(variable.icon);
	}
}
