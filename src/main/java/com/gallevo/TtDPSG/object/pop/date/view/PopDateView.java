/*
 * LinearLayout that acts as the picker panel. Each constructor hands it to a new InitPopDateView
 * that builds its children and keeps its state, and the public setters forward to that handler.
 */
package com.gallevo.TtDPSG.object.pop.date.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PopDateView extends LinearLayout{

	private InitPopDateView handler;
	
	public PopDateView(Context context) {
		super(context);	
		init(context);
	}
	
	public PopDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The XML-inflation path builds the same children, after the superclass has applied the
		// attributes.
		init(context);
	} 
	
	private void init(Context context) {
		handler = new InitPopDateView();
		handler.init(this, context);
	}
	
	public void setOnCloseListener(OnClickListener closeListener) {
		handler.setOnCloseListener(closeListener);
	}
	
	public void setOnDateCheckListener(InitPopDateView.OnDateCheckListener listener) {
		handler.setOnDateCheckListener(listener);
	}
	
	public void setDateTime(String dateTime){
		handler.setDateTime(dateTime);
	}

}
