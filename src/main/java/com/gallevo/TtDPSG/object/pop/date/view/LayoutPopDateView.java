/*
 * Builds the picker's layout inside the PopDateView, a vertical centred LinearLayout on a
 * translucent black background. Three horizontal rows are appended: date wheels for year, month
 * and day, time wheels for hour and minute, then the confirm and cancel buttons. Each row spans
 * the full width with a 30-pixel top margin. Every widget made here is stored in the shared holder
 * so InitPopDateView can read wheel positions and attach button listeners.
 */
package com.gallevo.TtDPSG.object.pop.date.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.pop.wheelview.day.DayWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.hour.HourWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.menute.MenuteWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.month.MonthWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.year.YearWheelView;

public class LayoutPopDateView {
	
	static void setView(InitPopDateView.PopDateViewVariable variable) {
		variable.mPopDateView.setOrientation(LinearLayout.VERTICAL);
		variable.mPopDateView.setGravity(Gravity.CENTER);
		// ARGB colour: alpha 0xAF over black, so what lies behind the popup shows through dimmed.
		variable.mPopDateView.setBackgroundColor(0xAF000000);
		
		// Rows stack in call order, so this order puts the date above the time and both above the
		// buttons.
		setDateView(variable);
		setTimeView(variable);
        setButtonView(variable);
        
	}
	
	private static void setTimeView(InitPopDateView.PopDateViewVariable variable) {
		LinearLayout layoutTime = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels, not scaled by density.
		mParams.setMargins(0, 30, 0, 0);
		layoutTime.setOrientation(LinearLayout.HORIZONTAL);
		layoutTime.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mPopDateView.addView(layoutTime, mParams);
		
		variable.mHourWheelView = new HourWheelView(
    			variable.mContext);
		 LinearLayout.LayoutParams hourParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
		 // Both time wheels carry weight 1, so they take equal shares of the row.
		 hourParams.weight = 1;
		 layoutTime.addView(variable.mHourWheelView, hourParams);
		 
		variable.mMenuteWheelView = new MenuteWheelView(
				variable.mContext);
	    LinearLayout.LayoutParams minuteParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
	    minuteParams.weight = 1;
	    layoutTime.addView(variable.mMenuteWheelView, minuteParams);
	}
	
	private static void setDateView(InitPopDateView.PopDateViewVariable variable) {
		LinearLayout layoutDate = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 30, 0, 0);
		layoutDate.setOrientation(LinearLayout.HORIZONTAL);
		layoutDate.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mPopDateView.addView(layoutDate, mParams);
		
		variable.mYearWheelView = new YearWheelView(
    			variable.mContext);
		 LinearLayout.LayoutParams yearParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
		 // Widths are MATCH_PARENT rather than 0, so LinearLayout adds a weighted share of the
		 // negative leftover to each measured width, and a larger weight makes a wheel narrower.
		 // If each wheel measures the full row width W, weights 1, 2, 2 leave W - 3W = -2W, giving
		 // the year 3/5 of W and the month and day 1/5 each.
		 yearParams.weight = 1;
		 layoutDate.addView(variable.mYearWheelView, yearParams);
		 
		variable.mMonthWheelView = new MonthWheelView(
				variable.mContext );
	    LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
	    monthParams.weight = 2;
	    layoutDate.addView(variable.mMonthWheelView, monthParams);
	    
	    variable.mDayWheelView = new DayWheelView(
    			variable.mContext);
	    LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
	    dayParams.weight = 2;
	    layoutDate.addView(variable.mDayWheelView, dayParams);
	}
	
	private static void setButtonView(InitPopDateView.PopDateViewVariable variable) {
		LinearLayout layout = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 30, 0, 0);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mPopDateView.addView(layout, mParams);
		
		// Its click listener is attached by InitPopDateView.initListener after this layout is
		// built.
		variable.mCheckButton = new Button(variable.mContext);
		// Size is the RateX preference times 100 by 48 pixels, truncated to int; RateX 1.5 gives
		// 150 by 72, and a missing key gives 0 by 0.
		LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 100),
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 48));
		// This right margin and the cancel button's left margin leave a 60-pixel gap between the
		// centred pair.
		okParams.setMargins(0, 0, 30, 0);
		variable.mCheckButton.setBackgroundResource(R.drawable.btn068);
		variable.mCheckButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		variable.mCheckButton.setTextColor(Color.WHITE);
        layout.addView(variable.mCheckButton,okParams);
        
        // No listener is set here; PopDateView.setOnCloseListener supplies one.
        variable.mCancelButton = new Button(variable.mContext);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 100),
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0) * 48));
        cancelParams.setMargins(30, 0, 0, 0);
        variable.mCancelButton.setBackgroundResource(R.drawable.btn069);
        variable.mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        variable.mCancelButton.setTextColor(Color.WHITE);
        layout.addView(variable.mCancelButton,cancelParams);
        
	}
}
