package com.gallevo.TtDPSG.object.pop.wheelview.menute;

import android.content.Context;
import android.util.AttributeSet;

import com.gallevo.TtDPSG.object.wheelview.WheelView;

/**
 * A WheelView subclass that keeps WheelView's drawing and dragging unchanged and gives itself to
 * an InitMenuteWheelView for setup.
 */
public class MenuteWheelView extends WheelView
{
	private InitMenuteWheelView handler;

	public MenuteWheelView(Context context)
	{
		super(context);
		init(context);
	}

	public MenuteWheelView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		// WheelView's constructor has already run its own init, so paint and row height exist
		// before the handler gets this view.
		handler = new InitMenuteWheelView();
		handler.init(this, context);
	}
}
