/*
 * Holds a day wheel's state and switches its NumericWheelAdapter between the 1–28, 1–29, 1–30 and
 * 1–31 ranges. Before each shrink it clamps the selected index so the selection stays inside the
 * new range.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.day;

import android.content.Context;

import com.gallevo.TtDPSG.object.wheelview.NumericWheelAdapter;

public class InitDayWheelView
{
	// ====== Param ====== //
	
	class DayWheelViewVariable
	{
		public Context mContext;
		
		public DayWheelView mDayWheelView;
	
		public int selectDay;
	}
	private DayWheelViewVariable variable;
	
	// ====== Function ====== //
	
	void init(DayWheelView dayWheelView,Context context)
	{
		variable = new DayWheelViewVariable();
		variable.selectDay = 0;
		
		variable.mContext = context;
		variable.mDayWheelView = dayWheelView;
		
		// Index i shows day i+1, so index 0 is day 1 and index 30 is day 31.
		variable.mDayWheelView.setAdapter(new NumericWheelAdapter(1, 31));
	}
	
	void set28天()
	{
		// Example: with day 31 selected (index 30), 30+1 > 28 holds, so the selection moves to
		// index 27, which is day 28, before the adapter shrinks.
		if (variable.mDayWheelView.getCurrentItem() + 1 > 28)
		{
			variable.mDayWheelView.setCurrentItem(27);
		}
		variable.mDayWheelView.setAdapter(new NumericWheelAdapter(1, 28));
	}

	void set29天()
	{
		if (variable.mDayWheelView.getCurrentItem() + 1 > 29)
		{
			variable.mDayWheelView.setCurrentItem(28);
		}
		variable.mDayWheelView.setAdapter(new NumericWheelAdapter(1, 29));
	}

	void set30天()
	{
		if (variable.mDayWheelView.getCurrentItem() + 1 > 30)
		{
			variable.mDayWheelView.setCurrentItem(29);
		}
		variable.mDayWheelView.setAdapter(new NumericWheelAdapter(1, 30));
	}

	/**
	 * No clamp is needed because 1–31 is the full range and every index stays valid.
	 */
	void set31天()
	{
		variable.mDayWheelView.setAdapter(new NumericWheelAdapter(1, 31));
	}
}
