package com.gallevo.TtDPSG.object.pop.wheelview.hour;

import android.content.Context;
import android.util.AttributeSet;

import com.gallevo.TtDPSG.object.wheelview.WheelView;

/**
 * A WheelView subclass that keeps WheelView's drawing and dragging and hands itself to an
 * InitHourWheelView for setup.
 */
public class HourWheelView extends WheelView
{
	private InitHourWheelView handler;

	public HourWheelView(Context context)
	{
		super(context);
		init(context);
	}

	public HourWheelView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		// Runs after WheelView's own init, so the paint and row height are already set when the
		// handler sees this view.
		handler = new InitHourWheelView();
		handler.init(this, context);
	}
}
