/*
 * PopupWindow whose setup and behaviour live in an InitPopDate made in the constructor; every
 * public method forwards to it.
 */
package com.gallevo.TtDPSG.object.pop.date;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopDate extends PopupWindow{
	
	private InitPopDate handler;
	
	public PopDate(Context context, View contentView) {
		// No-argument super, so size and content are set afterwards by LayoutPopDate through init.
		super();
		
		init(context, contentView);
	} 
	
	private void init(Context context, View contentView) {
		handler = new InitPopDate();
		handler.init(this, context, contentView);
	}
	
	public void setOnPopDateCheckListener(InitPopDate.OnPopDateCheckListener l) {
		handler.setOnPopDateCheckListener(l);
	}

	public void show() {
		handler.show();
	}
	
	public void setDateTime(String dateTime){
		handler.setDateTime(dateTime);
	}
	
}
