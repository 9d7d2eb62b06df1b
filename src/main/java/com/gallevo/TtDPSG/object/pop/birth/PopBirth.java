/*
 * PopupWindow for picking a birthday. Construction hands off to InitPopBirth, which builds the
 * content and handles clicks, and the public methods forward listener, show and preset calls to
 * it.
 */
package com.gallevo.TtDPSG.object.pop.birth;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopBirth extends PopupWindow {
	
    private InitPopBirth handler;
    
	/**
	 * No context is passed to super, so PopupWindow's no-arg constructor runs; size and content
	 * come from InitPopBirth.init.
	 */
	public PopBirth(Context context,View contentView) {
		init(context, contentView);
	}
	
	private void init(Context context, View contentView){
	    handler = new InitPopBirth();
	    handler.init(this, context,contentView);
	}
	
	public void setOnPopBirthCheckListener(InitPopBirth.OnPopBirthCheckListener listener){
	    handler.setOnPopBirthCheckListener(listener);
	}
	
	public void show(){
	    handler.show();
	}
	
	public void setBirth(String 生日){
	    handler.setBirth(生日);
	}
	
}
