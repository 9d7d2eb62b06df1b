/*
 * Assembles the friend screen top to bottom inside the FriendView: a header RelativeLayout holding
 * the bar image with the function buttons at its right, then a divider line, then the friend list.
 * setView calls the helpers in this order for two reasons. The LinearLayout stacks children in the
 * order they are added, and setFunctionView needs the layoutFunction that setFriendIcon creates.
 */
package com.gallevo.TtDPSG.object.friend;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.friend.InitFriendView.FriendViewVariable;
import com.gallevo.TtDPSG.object.friend.function.FunctionView;
import com.gallevo.TtDPSG.object.friend.list.FriendListView;

public class LayoutFriendView {
	
	static void setView(FriendViewVariable variable){
		variable.mFriendView.setOrientation(LinearLayout.VERTICAL);
		variable.mFriendView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mFriendView.setBackgroundColor(Color.WHITE);
		
		setFriendIcon(variable);
		setFunctionView(variable);
		setLineView(variable);
		setFriendListView(variable);
		
	}


	private static void setFriendListView(FriendViewVariable variable) {
		 // As the last child with MATCH_PARENT height, the list takes the remaining height below
		 // the header.
		 variable.mFriendListView = new FriendListView(variable.mContext);
		 LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		 variable.mFriendListView.setLayoutParams(mParams);
		 variable.mFriendView.addView(variable.mFriendListView);
	}


	private static void setLineView(FriendViewVariable variable) {
		View line = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 540),2);
		// The line is 2 px high and RateX×540 wide, but it is GONE, so neither it nor its 22 px
		// top margin takes space.
		mParams.setMargins(0, 22, 0, 0);
		line.setLayoutParams(mParams);
		line.setBackgroundResource(R.color.drivider_list);
		line.setVisibility(View.GONE);
		variable.mFriendView.addView(line);			
	}


	private static void setFunctionView(FriendViewVariable variable) {
		variable.mFunctionView = new FunctionView(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		// Added after the icon, the function view draws over the right end of the bar, centred
		// vertically.
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		variable.mFunctionView.setLayoutParams(mParams);
		variable.layoutFunction.addView(variable.mFunctionView);		
	}


	private static void setFriendIcon(FriendViewVariable variable) {
		variable.layoutFunction = new RelativeLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 0, 0, 0);
		variable.layoutFunction.setLayoutParams(mParams);
		variable.mFriendView.addView(variable.layoutFunction);
		
		View icon = new View(variable.mContext);
		
		// The header bar is RateX×1168 by RateX×140; with RateX 0.5 that is 584 by 70 px. The
		// header wraps its content, so the bar sets the header's size.
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 1168),
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 140));


		
		
		icon.setLayoutParams(iconParams);
		icon.setBackgroundResource(R.drawable.bar_friend);
		variable.layoutFunction.addView(icon);
		
	}
	
}
