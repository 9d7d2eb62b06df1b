/*
 * Drives the picker panel. init builds a holder with the context, the view and private
 * preferences, lets LayoutPopDateView create the wheels and buttons, then binds the confirm
 * button. Confirm turns wheel indices into calendar values, and setDateTime does the reverse from
 * a string parsed by SyncDataUtil. The cancel button's handler comes from outside through
 * setOnCloseListener.
 */
package com.gallevo.TtDPSG.object.pop.date.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.pop.wheelview.day.DayWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.hour.HourWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.menute.MenuteWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.month.MonthWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.year.YearWheelView;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class InitPopDateView {
	
	private PopDateViewVariable variable;
	private OnDateCheckListener dateCheckListener;
	
	void init(PopDateView popDateView,Context context) {
		variable = new PopDateViewVariable();
		variable.mContext = context;
		variable.mPopDateView = popDateView;
		// Loaded before LayoutPopDateView runs, because the button sizes there are read from these
		// preferences.
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutPopDateView.setView(variable);
		initListener();
	}
	
	private void initListener() {
		variable.mCheckButton.setOnClickListener(listener);
	}
	
	void setOnCloseListener(OnClickListener closeListener) {
		variable.mCancelButton.setOnClickListener(closeListener);
	}
	
	void setOnDateCheckListener(OnDateCheckListener listener) {
		this.dateCheckListener = listener;
	}
	
	private OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int nowYear = Calendar.getInstance().get(Calendar.YEAR);
			// Year index 0 is 100 years before the current year, so index 100 is this year and
			// index 95 five years earlier.
			int year =  ( nowYear - 100 ) + variable.mYearWheelView.getCurrentItem();
			// Month and day wheels are zero-based, so one is added to give month 1 to 12 and the
			// day of the month; hour and minute are used as indices directly.
			int month = variable.mMonthWheelView.getCurrentItem()+1;
			int day =  variable.mDayWheelView.getCurrentItem()+1;
			int hour = variable.mHourWheelView.getCurrentItem();
			int minute = variable.mMenuteWheelView.getCurrentItem();
			// Without a listener the click has no effect.
			if (dateCheckListener != null) {
				dateCheckListener.onClick(year, month, day, hour, minute);
			} 
		}
	};
	
	void setDateTime(String dateTime){
		try {
			Calendar cal = Calendar.getInstance();
			int currentYear =  cal.get(Calendar.YEAR);
			SyncDataUtil dataUtil = new SyncDataUtil(variable.mContext);
			Date date = dataUtil.stringToDate(dateTime);
			cal.setTime(date);
			
			// Inverse of confirm: a date three years back gives index 100 - 3 = 97.
			variable.mYearWheelView.setCurrentItem(100-(currentYear-cal.get(Calendar.YEAR)));
			// Calendar.MONTH is already zero-based, so it matches the wheel index without
			// adjustment.
			variable.mMonthWheelView.setCurrentItem(cal.get(Calendar.MONTH));
			// Day of month starts at 1, hence the minus one.
			variable.mDayWheelView.setCurrentItem(cal.get(Calendar.DATE)-1);
			variable.mHourWheelView.setCurrentItem(cal.get(Calendar.HOUR_OF_DAY));
			variable.mMenuteWheelView.setCurrentItem(cal.get(Calendar.MINUTE));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared with LayoutPopDateView, which creates and stores the wheels and buttons.
	 */
	class PopDateViewVariable {
		public Context mContext;
		public PopDateView mPopDateView;
		public SharedPreferences mPrefs;
		public YearWheelView mYearWheelView;
		public MonthWheelView mMonthWheelView;
		public DayWheelView mDayWheelView;
		public HourWheelView mHourWheelView;
		public MenuteWheelView mMenuteWheelView;
		public Button mCheckButton;
		public Button mCancelButton;
	}

	public interface OnDateCheckListener{
		void onClick(int year, int month, int day, int hour, int minute);
	}

}
