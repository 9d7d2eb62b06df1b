/*
 * Controls the birthday popup. init stores the popup, context and anchor view, has LayoutPopBirth
 * build a PopBirthView as the popup's content, then hooks the view's cancel and confirm callbacks.
 * On confirm, the chosen year, month and day are joined into a date string and compared with the
 * current time. A future date shows a toast and leaves the popup open; otherwise the popup is
 * dismissed and the OnPopBirthCheckListener receives the date. show and close check isShowing, so
 * repeated calls do nothing.
 */
package com.gallevo.TtDPSG.object.pop.birth;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.pop.birth.view.InitPopBirthView;
import com.gallevo.TtDPSG.object.pop.birth.view.PopBirthView;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.ParseException;
import java.util.Calendar;

public class InitPopBirth {
    
    private PopBirthVariable variable;
    private OnPopBirthCheckListener checkBirthListener;
    
    void init(PopBirth birth ,Context context, View contentView){
        variable = new PopBirthVariable();
        
        variable.mContext = context;
        variable.mPopBirth = birth;
        variable.contentView = contentView;
        // setView must run before initListener, since it creates mPopBirthView.
        LayoutPopBirth.setView(variable);
        initListener();
    }
    
    /**
     * Returns true when the parsed date lies after the current moment; SyncDataUtil does the
     * parsing, and a ParseException is passed up to the caller.
     */
    private boolean checkDate(String date) throws ParseException{
        SyncDataUtil util = new SyncDataUtil(variable.mContext);
        Calendar nowCalendar = Calendar.getInstance();
        long now = nowCalendar.getTimeInMillis();
        long select = util.stringToMSecond(date);
        return now < select;
    }
    
    private void initListener(){
        variable.mPopBirthView.setOnCloseListener(closeListener);
        variable.mPopBirthView.setOnBirthCheckListener(birthCheckListener);
    }
    
    private View.OnClickListener closeListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            close();
        }
    };
    
    private InitPopBirthView.OnBirthCheckListener birthCheckListener = new InitPopBirthView.OnBirthCheckListener() {
        
        @Override
        public void onClick(int year, int month, int day) {
            // Parts are not zero-padded; for example, year 1990, month 3, day 7 gives "1990-3-7".
            String date = new StringBuilder(String.valueOf(year)).append("-").append(month).append("-").append(day).toString();
            try {
                if(checkDate(date)){
                    Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.birthday_over), Toast.LENGTH_LONG).show();
                }else{
                    // The popup is dismissed before the callback, so the listener runs with the
                    // popup already closed.
                    close();
                    if (checkBirthListener != null) {
                        checkBirthListener.onCheck(year, month, day);
                    }
                }
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed; no toast is shown and no
                // close happens, so the popup stays open.
                e.printStackTrace();
            }
        }
    };
    
    private void close(){
        if(variable.mPopBirth.isShowing()){
            variable.mPopBirth.dismiss();
        }
    }
    
    void show(){
        if(!variable.mPopBirth.isShowing()){
            // Centred on contentView's window with no offset.
            variable.mPopBirth.showAtLocation(variable.contentView, Gravity.CENTER, 0, 0);
        }
    }
    
    void setOnPopBirthCheckListener(OnPopBirthCheckListener listener){
        checkBirthListener = listener;
    }
    
    /**
     * Passes the string straight to the view, which splits it on "-".
     */
    void setBirth(String 生日){
        // year-month-day
        variable.mPopBirthView.setBirth(生日);
    }
    
    public interface OnPopBirthCheckListener{
        void onCheck(int year, int month, int day);
    }
    
    class PopBirthVariable{
        public Context mContext;
        public PopBirth mPopBirth;
        public PopBirthView mPopBirthView;
        public View contentView;
    }
}
