/*
 * Builds the content of the delete-confirmation popup in code. The window fills its parent, and a
 * square panel is centred in it with a yes/no button row along its bottom edge. Every size is a
 * base pixel value multiplied by the RateX float from preferences. For example, with RateX 1.5 the
 * panel is 720x720 and each button 195x93. If RateX is missing, the default of 0 gives zero-sized
 * views.
 */
package com.gallevo.TtDPSG.object.friend.list.pop;

import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutPopDelWindow {
	
	static void setView(final InitPopDelWindow.PopDelWindowVariable variable) {
		variable.mPopDelWindow.setWidth(LayoutParams.FILL_PARENT);
		variable.mPopDelWindow.setHeight(LayoutParams.FILL_PARENT);

		// Main View
		variable.layout = new RelativeLayout(variable.mContext);
		variable.mPopDelWindow.setContentView(variable.layout);

		variable.layoutContent = new RelativeLayout(variable.mContext);
		// Width and height are both scaled by RateX, so the panel stays square.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				(int) (480f * variable.mPrefs.getFloat(SetResolution.RateX,0f)),
				(int) (480f * variable.mPrefs.getFloat(SetResolution.RateX,0f)));
		mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		variable.layoutContent.setLayoutParams(mParams);
		// This unscaled 100 px bottom padding lifts the bottom-aligned button row above the panel
		// edge.
		variable.layoutContent.setPadding(0, 0, 0, 100);
		
		variable.layoutContent.setBackgroundResource(R.drawable.pic038);
		variable.layout.addView(variable.layoutContent);
		setButtonLayout(variable);
	}
	
	private static void setButtonLayout(final InitPopDelWindow.PopDelWindowVariable variable) {
		LinearLayout layoutButton = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutButton.setOrientation(LinearLayout.HORIZONTAL);
		variable.layoutContent.addView(layoutButton, mParams);
		
		variable.yesButton = new Button(variable.mContext);
		LinearLayout.LayoutParams mParamsYes = new LinearLayout.LayoutParams(
				(int) (130f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (62f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
		// The 10 px right margin here and the 10 px left margin on the no button leave a 20 px gap
		// between the two buttons.
		mParamsYes.setMargins(0, 0, 10, 0);
		variable.yesButton.setBackgroundResource(R.drawable.btn068);
		layoutButton.addView(variable.yesButton, mParamsYes);
		
		variable.noButton = new Button(variable.mContext);
		LinearLayout.LayoutParams mParamsNo = new LinearLayout.LayoutParams(
				(int) (130f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)),
				(int) (62f * variable.mPrefs.getFloat(SetResolution.RateX, 0f)));
		mParamsNo.setMargins(10, 0, 0, 0);
		variable.noButton.setBackgroundResource(R.drawable.btn069);
		layoutButton.addView(variable.noButton, mParamsNo);
	}

}
