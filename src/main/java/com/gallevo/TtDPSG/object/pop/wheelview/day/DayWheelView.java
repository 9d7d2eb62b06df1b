/*
 * Makes WheelView into a day-of-month picker. Both constructors hand setup to an InitDayWheelView
 * handler, which installs the 1–31 adapter. The public set methods forward to the handler to
 * shrink or restore the range to match a month's length.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.day;

import android.content.Context;
import android.util.AttributeSet;

import com.gallevo.TtDPSG.object.wheelview.WheelView;

public class DayWheelView extends WheelView
{	
	// ====== Function ====== //
	
	private InitDayWheelView handler;
	
	// ====== View ====== //

	public DayWheelView(Context context)
	{
		super(context);
		// This runs after super returns, so the base wheel exists before the handler sets its
		// adapter.
		init(context);
	}
	
	public DayWheelView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	// ====== Init ====== //
	
	private void init(Context context)
	{
		handler = new InitDayWheelView();
		handler.init(this, context);
	}
	
	public void set28天()
	{
		handler.set28天();
	}

	public void set29天()
	{
		handler.set29天();
	}
	
	public void set30天()
	{
		handler.set30天();
	}
	
	public void set31天()
	{
		handler.set31天();
	}
}
