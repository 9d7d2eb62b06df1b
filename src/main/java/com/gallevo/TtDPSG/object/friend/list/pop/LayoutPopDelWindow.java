package com.gallevo.TtDPSG.object.friend.list.pop;

import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutPopDelWindow {
	
	/**
	 * The popup fills the screen. Its content is a square panel scaled by RateX: at RateX 1.5 each
	 * side is 480 × 1.5 = 720 px. When RateX is not stored it reads as 0, and the panel gets no
	 * size.
	 */
	static void setView(final InitPopDelWindow.PopDelWindowVariable varaible) {
		varaible.mPopDelWindow.setWidth(LayoutParams.FILL_PARENT);
		varaible.mPopDelWindow.setHeight(LayoutParams.FILL_PARENT);

		// Main View
		varaible.layout = new RelativeLayout(varaible.mContext);
		varaible.mPopDelWindow.setContentView(varaible.layout);

		varaible.layoutContent = new RelativeLayout(varaible.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				(int) (480f * varaible.mPrefs.getFloat(SetResolution.RateX,0f)),
				(int) (480f * varaible.mPrefs.getFloat(SetResolution.RateX,0f)));
		mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		varaible.layoutContent.setLayoutParams(mParams);
		// The button row is aligned to the bottom, so this unscaled 100 px padding lifts it above
		// the panel's edge.
		varaible.layoutContent.setPadding(0, 0, 0, 100);
		
		varaible.layoutContent.setBackgroundResource(R.drawable.pic038);
		varaible.layout.addView(varaible.layoutContent);
		setButtonLayout(varaible);
	}
	
	/**
	 * Yes and No sit side by side, centred at the bottom of the panel. Each is 130 × 62 scaled by
	 * RateX, so 195 × 93 px at RateX 1.5. Their 10 px margins leave a 20 px gap between them.
	 */
	private static void setButtonLayout(final InitPopDelWindow.PopDelWindowVariable varaible) {
		LinearLayout layoutButton = new LinearLayout(varaible.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutButton.setOrientation(LinearLayout.HORIZONTAL);
		varaible.layoutContent.addView(layoutButton, mParams);
		
		varaible.yesButton = new Button(varaible.mContext);
		LinearLayout.LayoutParams mParamsYes = new LinearLayout.LayoutParams(
				(int) (130f * varaible.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (62f * varaible.mPrefs.getFloat(SetResolution.RateX, 0f)));
		mParamsYes.setMargins(0, 0, 10, 0);
		varaible.yesButton.setBackgroundResource(R.drawable.btn068);
		layoutButton.addView(varaible.yesButton, mParamsYes);
		
		varaible.noButton = new Button(varaible.mContext);
		LinearLayout.LayoutParams mParamsNo = new LinearLayout.LayoutParams(
				(int) (130f * varaible.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (62f * varaible.mPrefs.getFloat(SetResolution.RateX, 0f)));
		mParamsNo.setMargins(10, 0, 0, 0);
		varaible.noButton.setBackgroundResource(R.drawable.btn069);
		layoutButton.addView(varaible.noButton, mParamsNo);
	}

}
