/*
 * Makes the popup fill its parent and sets its content to a RelativeLayout holding one new
 * PopDateView stretched to match, storing that view in the shared holder so InitPopDate can attach
 * listeners right after.
 */
package com.gallevo.TtDPSG.object.pop.date;

import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.gallevo.TtDPSG.object.pop.date.view.PopDateView;

public class LayoutPopDate {
	
	static void setView(InitPopDate.PopDateVariable variable) {
		variable.mPopDate.setWidth(LayoutParams.MATCH_PARENT);
		variable.mPopDate.setHeight(LayoutParams.MATCH_PARENT);
		
		RelativeLayout layout = new RelativeLayout(variable.mContext);
		variable.mPopDateView = new PopDateView(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.addView(variable.mPopDateView, mParams);
		variable.mPopDate.setContentView(layout);
	}
}
