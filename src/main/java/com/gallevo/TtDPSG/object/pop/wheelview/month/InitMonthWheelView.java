/*
 * Configures a month wheel with values 1–12 and relays its changes. init sets the adapter and
 * registers a changing listener. That listener turns the wheel's zero-based index into a month
 * number and passes it to whatever OnMonthChangeListener is currently set. The callback is read on
 * each change, so it can be set or replaced at any time.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.month;

import android.content.Context;

import com.gallevo.TtDPSG.object.wheelview.NumericWheelAdapter;
import com.gallevo.TtDPSG.object.wheelview.OnWheelChangedListener;
import com.gallevo.TtDPSG.object.wheelview.WheelView;

public class InitMonthWheelView
{
	// ====== Param ====== //
	
	class MonthWheelViewVariable
	{
		public Context mContext;
		
		public MonthWheelView mMonthWheelView;
	
		public int selectMonth;
	}
	private MonthWheelViewVariable variable;
	
	// ====== Param2 ====== //
	
	private OnMonthChangeListener changeListener;
	
	// ====== Function ====== //
	
	void init(MonthWheelView monthWheelView,Context context)
	{
		variable = new MonthWheelViewVariable();
		variable.selectMonth = 0;
		
		variable.mContext = context;
		variable.mMonthWheelView = monthWheelView;
		
		variable.mMonthWheelView.setAdapter(new NumericWheelAdapter(1, 12));
		
		// This must come after setAdapter, so the listener is attached to a wheel that already has
		// its range.
		initListener();
	}	
	
	// ====== Listener ====== //
	
	private void initListener()
	{
		variable.mMonthWheelView.addChangingListener(listener);
	}
	
	private OnWheelChangedListener listener = new OnWheelChangedListener()
	{
		public void onChanged(WheelView wheel, int oldValue, int newValue)
		{
			// Changes made while no callback is set are dropped.
			if (changeListener != null)
			{
				// Example: index 0 gives month 1 and index 11 gives month 12.
				int month = newValue + 1;
				changeListener.onMonth(month);
			}
		}
	};
	
	// onMonthChange
	
	void setOnMonthChangeListener(OnMonthChangeListener listener)
	{
		changeListener = listener;
	}
	
	public interface OnMonthChangeListener
	{
		public void onMonth(int month);
	}
}
