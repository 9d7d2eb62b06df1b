/*
 * Lays out the message screen as a vertical stack inside the host view, with sizes derived from
 * the stored RateX scale. The steps run in a fixed order because each later child anchors to an
 * earlier one by id: title (600), icon row (601) below it, divider line (602) below that, edit bar
 * (603) pinned to the bottom, and last the list, between the line and the edit bar. Title and line
 * are added hidden.
 */
package com.gallevo.TtDPSG.object.message;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.message.edit.MessageEditView;
import com.gallevo.TtDPSG.object.message.list.MessageListView;
import com.gallevo.TtDPSG.object.title.TitleView;

public class LayoutMessageView {
	static void setView(InitMessageView.MessageViewVariable variable){
		// Lets the container itself hold focus, including in touch mode.
		variable.mMessageView.setFocusable(true);
		variable.mMessageView.setFocusableInTouchMode(true);
		variable.mMessageView.setBackgroundColor(Color.WHITE);
		setTitleView(variable);
		setMessageIcon(variable);
		setLineView(variable);
		setMessageEditView(variable);
		setMessageListView(variable);
	}

	private static void setMessageEditView(InitMessageView.MessageViewVariable variable) {
		variable.mMessageEditView = new MessageEditView(variable.mContext);
		// With RateX 0.5 the edit bar is 60 pixels high; a missing RateX gives 0 and a zero-height
		// bar.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*120));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		variable.mMessageEditView.setLayoutParams(mParams);
		variable.mMessageEditView.setId(603);
		variable.mMessageView.addView(variable.mMessageEditView);
	}

	/**
	 * Must be built last, since it reads the ids of both the line and the edit bar.
	 */
	private static void setMessageListView(InitMessageView.MessageViewVariable variable) {
		variable.mMessageListView = new MessageListView(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*230));
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.addRule(RelativeLayout.BELOW, variable.line.getId());
		mParams.addRule(RelativeLayout.ABOVE, variable.mMessageEditView.getId());
		// The margins and the bottom padding below are raw pixels and do not scale with RateX.
		mParams.setMargins(10, 22, 10, 0);
		variable.mMessageListView.setLayoutParams(mParams);
		variable.mMessageListView.setPadding(0, 0, 0, 30);
		variable.mMessageView.addView(variable.mMessageListView);
	}

	private static void setLineView(InitMessageView.MessageViewVariable variable) {
		variable.line = new View(variable.mContext);
		// Width scales with RateX, for example 270 pixels at 0.5, while the 2-pixel height stays
		// fixed.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*540), 2);
		mParams.addRule(RelativeLayout.BELOW, variable.layoutFunction.getId());
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.setMargins(0, 22, 0, 0);
		variable.line.setLayoutParams(mParams);
		variable.line.setId(602);
		variable.line.setBackgroundResource(R.color.drivider_list);
		variable.line.setVisibility(View.GONE);
		variable.mMessageView.addView(variable.line);
	}

	/**
	 * Builds a wrapper layout around a single view drawn with the bar_friend drawable; the
	 * wrapper, not the inner view, carries id 601, which the line anchors to.
	 */
	private static void setMessageIcon(InitMessageView.MessageViewVariable variable) {
		variable.layoutFunction = new RelativeLayout(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*1168), RelativeLayout.LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.BELOW, variable.titleView.getId());
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.setMargins(0, 0, 0, 0);
		variable.layoutFunction.setLayoutParams(mParams);
		variable.layoutFunction.setId(601);
		variable.mMessageView.addView(variable.layoutFunction);
		
		View messageIcon = new View(variable.mContext);
		// Same scaled width as the wrapper, 584 by 70 pixels when RateX is 0.5, so the wrapper's
		// wrap-content height follows this view.
		RelativeLayout.LayoutParams mParams2 = new RelativeLayout.LayoutParams((int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*1168), (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*140));
		messageIcon.setLayoutParams(mParams2);
		messageIcon.setBackgroundResource(R.drawable.bar_friend);
		variable.layoutFunction.addView(messageIcon);
	}

	private static void setTitleView(InitMessageView.MessageViewVariable variable) {
		variable.titleView = new TitleView(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Id 600 must be set here because setMessageIcon reads it right after for its BELOW rule.
		variable.titleView.setId(600);
		variable.titleView.setLayoutParams(mParams);
		variable.titleView.setVisibility(View.GONE);
		variable.mMessageView.addView(variable.titleView);
	}
}
