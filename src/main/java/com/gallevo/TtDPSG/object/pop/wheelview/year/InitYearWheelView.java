/*
 * Configures a year wheel covering the hundred years up to the current one and relays its changes.
 * init reads the year from the Calendar field and builds an adapter from year−100 to year. It then
 * registers a listener that turns each new index back into a year for the OnYearChangeListener.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.year;

import android.content.Context;

import com.gallevo.TtDPSG.object.wheelview.NumericWheelAdapter;
import com.gallevo.TtDPSG.object.wheelview.OnWheelChangedListener;
import com.gallevo.TtDPSG.object.wheelview.WheelView;

import java.util.Calendar;

public class InitYearWheelView
{
	// ====== Param ====== //
	
	class YearWheelViewVariable
	{
		public Context mContext;
		
		public YearWheelView mYearWheelView;
	
		public int selectYear;
	}
	private YearWheelViewVariable variable;
	
	// ====== Param2 ====== //
	
	private OnYearChangeListener changeListener;
	
	private Calendar calendar = Calendar.getInstance();
	
	// ====== Function ====== //
	
	void init(YearWheelView yearWheelView,Context context)
	{
		variable = new YearWheelViewVariable();
		variable.selectYear = 0;
		
		variable.mContext = context;
		variable.mYearWheelView = yearWheelView;
		
		int year = calendar.get(Calendar.YEAR);
		// The range is inclusive, giving 101 entries. If the current year is Y, index 0 is Y−100
		// and index 100 is Y.
		variable.mYearWheelView.setAdapter(new NumericWheelAdapter(year - 100, year));
		
		initListener();
	}
	
	// ====== Listener ====== //
	
	private void initListener()
	{
		variable.mYearWheelView.addChangingListener(listener);
	}
	
	private OnWheelChangedListener listener = new OnWheelChangedListener()
	{
		public void onChanged(WheelView wheel, int oldValue, int newValue)
		{
			// This reads the same Calendar instance that built the adapter, so the base year
			// matches the range even if the clock has moved on.
			int nowYear = calendar.get(Calendar.YEAR);
			// Example: index 100 gives Y−100+100 = Y, and index 0 gives Y−100.
			int year = nowYear - 100 + newValue;
			
			// The year is computed on every change but only passed on when a callback is set.
			if (changeListener != null)
			{
				changeListener.onYear(year);
			}
		}
	};
	
	// onYearChange
	
	void setOnYearChangeListener(OnYearChangeListener listener)
	{
		changeListener = listener;
	}
	
	public interface OnYearChangeListener
	{
		public void onYear(int year);
	}
}
