/*
 * Sets up an hour wheel with a NumericWheelAdapter over 0–23, so the selected index equals the
 * hour. The holder keeps the context and the wheel being configured.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.hour;

import android.content.Context;

import com.gallevo.TtDPSG.object.wheelview.NumericWheelAdapter;

import java.util.Calendar;

public class InitHourWheelView
{
	// ====== Param ====== //
	
	class HourWheelViewVariable
	{
		public Context mContext;
		
		public HourWheelView mHourWheelView;
	
		public int selectHour;
	}
	private HourWheelViewVariable variable;
	
	private Calendar calendar = Calendar.getInstance();
	
	// ====== Function ====== //
	
	void init(HourWheelView hourWheelView,Context context)
	{
		variable = new HourWheelViewVariable();
		
		variable.mContext = context;
		variable.mHourWheelView = hourWheelView;
		
		// There are 24 entries, from index 0 showing 0 to index 23 showing 23.
		variable.mHourWheelView.setAdapter(new NumericWheelAdapter(0, 23));
	}
}
