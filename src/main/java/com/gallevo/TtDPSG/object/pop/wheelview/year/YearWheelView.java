/*
 * Makes WheelView into a year picker. Both constructors hand setup to an InitYearWheelView, which
 * installs the hundred-year adapter and the change listener. setOnYearChangeListener forwards the
 * caller's callback, so years arrive as full numbers rather than indexes.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.year;

import android.content.Context;
import android.util.AttributeSet;

import com.gallevo.TtDPSG.object.wheelview.WheelView;

public class YearWheelView extends WheelView
{	
	// ====== Function ====== //
	
	private InitYearWheelView handler;
	
	// ====== View ====== //

	public YearWheelView(Context context)
	{
		super(context);
		init(context);
	}
	
	public YearWheelView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	// ====== Init ====== //
	
	private void init(Context context)
	{
		handler = new InitYearWheelView();
		handler.init(this, context);
	}
	
	// ====== OnYearChangeListener ====== //
	
	public void setOnYearChangeListener(InitYearWheelView.OnYearChangeListener listener)
	{
		// handler is set in every constructor, so this call is valid any time after construction.
		handler.setOnYearChangeListener(listener);
	}
}
