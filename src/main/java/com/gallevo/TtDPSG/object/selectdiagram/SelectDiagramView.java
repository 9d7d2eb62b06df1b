/*
 * A LinearLayout whose children and listeners are built by InitSelectDiagramView. Both
 * constructors run that setup, and setPower passes the chosen Power on to it.
 */
package com.gallevo.TtDPSG.object.selectdiagram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.greenrobot.daoexample.Power;

public class SelectDiagramView extends LinearLayout {
	
	private InitSelectDiagramView handler;
	
	public SelectDiagramView(Context context) {
		super(context);
		init(context);
	}
	
	public SelectDiagramView(Context context, AttributeSet attrs){
        super(context,attrs);
        init(context);
    }
	
	private void init(Context context) {
		handler = new InitSelectDiagramView();
		handler.init(this, context);
	}
	
	public void setPower(Power selectPower) {
		handler.setPower(selectPower);
	}

}
