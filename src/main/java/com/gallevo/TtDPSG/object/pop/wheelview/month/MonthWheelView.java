/*
 * Makes WheelView into a month picker. Both constructors hand setup to an InitMonthWheelView,
 * which installs the 1–12 adapter and the change listener. setOnMonthChangeListener forwards the
 * caller's callback, so months arrive as 1–12 rather than as indexes.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.month;

import android.content.Context;
import android.util.AttributeSet;

import com.gallevo.TtDPSG.object.wheelview.WheelView;

public class MonthWheelView extends WheelView
{	
	// ====== Function ====== //
	
	private InitMonthWheelView handler;
	
	// ====== View ====== //

	public MonthWheelView(Context context)
	{
		super(context);
		init(context);
	}
	
	public MonthWheelView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	// ====== Init ====== //
	
	private void init(Context context)
	{
		handler = new InitMonthWheelView();
		handler.init(this, context);
	}
	
	// ====== OnMonthChangeListener ====== //
	
	public void setOnMonthChangeListener(InitMonthWheelView.OnMonthChangeListener listener)
	{
		// handler is set in every constructor, so this call is valid any time after construction.
		handler.setOnMonthChangeListener(listener);
	}
}
