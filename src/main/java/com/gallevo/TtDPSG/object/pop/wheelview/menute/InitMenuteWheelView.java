/*
 * Sets up a minute wheel with a NumericWheelAdapter over 0–59, so the selected index equals the
 * minute. The holder keeps the context and the wheel being configured.
 */
package com.gallevo.TtDPSG.object.pop.wheelview.menute;

import android.content.Context;

import com.gallevo.TtDPSG.object.wheelview.NumericWheelAdapter;

import java.util.Calendar;

public class InitMenuteWheelView
{
	// ====== Param ====== //
	
	class MenuteWheelViewVariable
	{
		public Context mContext;
		
		public MenuteWheelView mMenuteWheelView;
	
		public int selectMenute;
	}
	private MenuteWheelViewVariable variable;
	
	private Calendar calendar = Calendar.getInstance();
	
	// ====== Function ====== //
	
	void init(MenuteWheelView menuteWheelView,Context context)
	{
		variable = new MenuteWheelViewVariable();
		
		variable.mContext = context;
		variable.mMenuteWheelView = menuteWheelView;
		
		// There are 60 entries, from index 0 showing 0 to index 59 showing 59.
		variable.mMenuteWheelView.setAdapter(new NumericWheelAdapter(0, 59));
	}
	
}
