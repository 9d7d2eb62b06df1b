/*
 * LinearLayout holding the birthday picker. Both constructors hand widget building and listener
 * wiring to an InitPopBirthView, and each public method forwards to it. Because init runs in the
 * constructor, the setters can be called as soon as the view exists.
 */
package com.gallevo.TtDPSG.object.pop.birth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PopBirthView extends LinearLayout {
    
    private InitPopBirthView handler;
    
    public PopBirthView(Context context) {
        super(context);
        init(context);
    }
    
    public PopBirthView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }
    
    private void init(Context context){
        handler = new InitPopBirthView();
        handler.init(this, context);
    }
    
    /**
     * Sets only the cancel button's click listener; the confirm button reports through
     * setOnBirthCheckListener.
     */
    public void setOnCloseListener(OnClickListener closeListener){
        handler.setOnCloseListener(closeListener);
    }
    
    public void setOnBirthCheckListener(InitPopBirthView.OnBirthCheckListener listener){
        handler.setOnBirthCheckListener(listener);
    }
    
    /**
     * Expects year-month-day with one-based month and day, and positions the three wheels to
     * match.
     */
    public void setBirth(String 生日){
        handler.setBirth(生日);
    }
    
}
