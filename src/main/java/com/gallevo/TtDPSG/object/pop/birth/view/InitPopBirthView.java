/*
 * Wires the year, month and day wheels and the two buttons of the birthday picker. init has
 * LayoutPopBirthView create the widgets into a shared PopBirthViewVariable, then attaches
 * listeners. Year and month changes reset how many days the day wheel offers, and the confirm
 * button turns the three wheel positions into a calendar date for the OnBirthCheckListener. Year
 * positions are offsets from 100 years before the current year, so position 100 is this year.
 * setBirth does the reverse mapping to preselect a date.
 */
package com.gallevo.TtDPSG.object.pop.birth.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.pop.wheelview.day.DayWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.month.InitMonthWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.month.MonthWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.year.InitYearWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.year.YearWheelView;

import java.util.Calendar;

public class InitPopBirthView {

    private PopBirthViewVariable variable;
    private OnBirthCheckListener birthChecklistener;
    /**
     * Captured when this object is created; only its year is read, by monthChangeListener.
     */
    private Calendar calendar = Calendar.getInstance();
    
    void init(PopBirthView view,Context context){
        variable = new PopBirthViewVariable();
        
        variable.mContext = context;
        variable.mPopBirthView = view;
        variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, variable.mContext.MODE_PRIVATE);
        LayoutPopBirthView.setView(variable);
        
        initListener();
    }
    
    private void initListener(){
        variable.mCheckButton.setOnClickListener(checkListener);
        variable.mYearWheelView.setOnYearChangeListener(yearChangeListener);
        variable.mMonthWheelView.setOnMonthChangeListener(monthChangeListener);
    }
    
    private InitYearWheelView.OnYearChangeListener yearChangeListener = new InitYearWheelView.OnYearChangeListener() {
        
        @Override
        public void onYear(int year) {
            // Acts only when the month wheel is on item 1, which the confirm handler maps to month
            // 2. The day count then follows year%4: 29 when divisible by 4, otherwise 28.
            if(variable.mMonthWheelView.getCurrentItem() == 1){
                if(year%4 == 0){
                    variable.mDayWheelView.set29天();
                }else{
                    variable.mDayWheelView.set28天();
                }
            }
        }
    };
    
    private InitMonthWheelView.OnMonthChangeListener monthChangeListener = new InitMonthWheelView.OnMonthChangeListener() {
        
        @Override
        public void onMonth(int month) {
            // Months 1, 3, 5, 7, 8, 10 and 12 get 31 days, 2 gets 28 or 29, and the rest get 30.
            if(month==1 || month==3 || month==5 || month==7 || month==8 || month==10 ||month==12){
                variable.mDayWheelView.set31天();
            }else if(month == 2){
                int nowYear = calendar.get(Calendar.YEAR);
                // Rebuilds the year from the year wheel the same way confirm does; for example,
                // item 96 gives four years before the current year, whose %4 equals the current
                // year's.
                if((nowYear-100+variable.mYearWheelView.getCurrentItem())%4 == 0){
                    variable.mDayWheelView.set29天();
                }else{
                    variable.mDayWheelView.set28天();
                }
            }else{
                variable.mDayWheelView.set30天();
            }
        }
    };
    
    private View.OnClickListener checkListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
            // Converts wheel items to values: item 70 gives the year 30 before the current one,
            // and month and day items are zero-based, hence the +1.
            int year = nowYear-100+variable.mYearWheelView.getCurrentItem();
            int month = variable.mMonthWheelView.getCurrentItem()+1;
            int day = variable.mDayWheelView.getCurrentItem()+1;
            if(birthChecklistener != null){
                birthChecklistener.onClick(year, month, day);
            }
        }
    };
    
    /**
     * The cancel button's click goes straight to the caller's listener; this class adds no
     * handling of its own.
     */
    void setOnCloseListener(View.OnClickListener closeListener){
        variable.mCancelButton.setOnClickListener(closeListener);
    }
    
    void setOnBirthCheckListener(OnBirthCheckListener listener){
        birthChecklistener = listener;
    }
    
    /**
     * Expects at least three "-"-separated integer parts; with fewer, or with non-numeric parts,
     * the array index or Integer.valueOf throws.
     */
    void setBirth(String 生日){
        // year-month-day
        String[] parts = 生日.split("-");
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // Index is 100 minus the years between now and parts[0]: a birth year 30 back gives 70.
        int year = 100-(nowYear-Integer.valueOf(parts[0]));
        variable.mYearWheelView.setCurrentItem(year);
        // Month and day are one-based in the string, while the wheels are zero-based.
        variable.mMonthWheelView.setCurrentItem(Integer.valueOf(parts[1])-1);
        variable.mDayWheelView.setCurrentItem(Integer.valueOf(parts[2])-1);
    }
    
    public interface OnBirthCheckListener{
        void onClick(int year,int month,int day);
    }
    
    class PopBirthViewVariable{
        public Context mContext;
        public SharedPreferences mPrefs;
        public PopBirthView mPopBirthView;
        
        public YearWheelView mYearWheelView;
        public MonthWheelView mMonthWheelView;
        public DayWheelView mDayWheelView;
        
        public Button mCheckButton;
        public Button mCancelButton;
    }
}
