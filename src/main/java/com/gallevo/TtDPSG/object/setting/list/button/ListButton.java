/*
 * A Button subclass that builds its own InitListButton in both constructors, so a button made in
 * code or from XML is wired before use, and its public methods forward to that handler. Call
 * setButtonType after creation to choose the behavior and the initial background.
 */
package com.gallevo.TtDPSG.object.setting.list.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ListButton extends Button {

	/**
	 * Holds the logic object; it is assigned in every constructor, so the forwarding methods never
	 * see it null.
	 */
	private InitListButton handler;

	public ListButton(Context context) {
		super(context);
		init(context);
	}

	public ListButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitListButton();
		handler.init(this, context);
	}

	public void setButtonType(int type) {
		handler.setButtonType(type);
	}
	
	public void setTemperatureTypeEvent(boolean is攝氏) {
		handler.setTemperatureTypeEvent(is攝氏);
	}
	
	public void setLocationTypeEvent(boolean onOff) {
		handler.setLocationTypeEvent(onOff);
	}
	
	public String getLocationState() {
		return handler.getLocationState();
	}
	
	public String getTemperatureState() {
		return handler.getTemperatureState();
	}
}
