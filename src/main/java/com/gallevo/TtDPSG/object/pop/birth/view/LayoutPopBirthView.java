/*
 * Builds the birthday picker's widgets into a PopBirthView. It turns the view into a vertical,
 * centred column on a translucent black background, then adds a row of three wheels and, below it,
 * a row of two buttons. Each widget it creates is stored in the shared PopBirthViewVariable, which
 * InitPopBirthView reads straight afterwards to attach listeners, so every field that class uses
 * must be set here. Button sizes scale with the RateX value from the UserData preferences.
 */
package com.gallevo.TtDPSG.object.pop.birth.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.pop.wheelview.day.DayWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.month.MonthWheelView;
import com.gallevo.TtDPSG.object.pop.wheelview.year.YearWheelView;

public class LayoutPopBirthView {
    static void setView(InitPopBirthView.PopBirthViewVariable variable){
        variable.mPopBirthView.setOrientation(LinearLayout.VERTICAL);
        variable.mPopBirthView.setGravity(Gravity.CENTER);
        // 0xAF000000 is black with alpha 0xAF (175 of 255), so whatever lies behind shows through
        // dimly.
        variable.mPopBirthView.setBackgroundColor(0xAF000000);
        
        // Wheels are added first, so they sit above the buttons in the vertical column.
        setWheelView(variable);
        setButtonView(variable);
    }
    
    private static void setButtonView(InitPopBirthView.PopBirthViewVariable variable){
        LinearLayout layout = new LinearLayout(variable.mContext);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this leaves a 30 px gap above the button row.
        mParams.setMargins(0, 30, 0, 0);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        variable.mPopBirthView.addView(layout, mParams);
        
        variable.mCheckButton = new Button(variable.mContext);
        // Buttons are 100 by 48 scaled by RateX, so RateX 1.5 gives 150 by 72 px, and a missing
        // RateX (default 0) gives zero size.
        LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(
                                            (int)(100*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                                            (int)(48*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        // The right margin here and the left margin on cancel together put 60 px between the two
        // buttons.
        checkParams.setMargins(0, 0, 30, 0);
        variable.mCheckButton.setBackgroundResource(R.drawable.btn068);
        variable.mCheckButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        variable.mCheckButton.setTextColor(Color.WHITE);
        layout.addView(variable.mCheckButton, checkParams);
        
        variable.mCancelButton = new Button(variable.mContext);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                                            (int)(100*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                                            (int)(48*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        cancelParams.setMargins(30, 0, 0, 0);
        variable.mCancelButton.setBackgroundResource(R.drawable.btn069);
        variable.mCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        variable.mCancelButton.setTextColor(Color.WHITE);
        layout.addView(variable.mCancelButton, cancelParams);

    }
    
    private static void setWheelView(InitPopBirthView.PopBirthViewVariable variable){
        LinearLayout layout = new LinearLayout(variable.mContext);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
        // 30 px margins on the left and right of the wheel row.
        mParams.setMargins(30, 0, 30, 0);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        variable.mPopBirthView.addView(layout, mParams);
        
        variable.mYearWheelView = new YearWheelView(variable.mContext);
        LinearLayout.LayoutParams yearParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width 0 with weights 1:2:2 gives the year a fifth of the row and month and day two
        // fifths each; a 500 px row splits into 100, 200 and 200.
        yearParams.weight = 1;
        layout.addView(variable.mYearWheelView, yearParams);
        
        variable.mMonthWheelView = new MonthWheelView(variable.mContext);
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        monthParams.weight = 2;
        layout.addView(variable.mMonthWheelView, monthParams);
        
        variable.mDayWheelView = new DayWheelView(variable.mContext);
        LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dayParams.weight = 2;
        layout.addView(variable.mDayWheelView, dayParams);
    }
}
