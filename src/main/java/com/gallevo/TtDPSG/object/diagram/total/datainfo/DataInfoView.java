/*
 * A scrolling container that hands all setup to an InitDataInfoView helper; both constructors run
 * the same init, and setType passes the type and date range straight through to that helper.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo;

import android.content.Context;
import android.util.AttributeSet;

import com.project.object.scrollview.UiScrollView;

public class DataInfoView extends UiScrollView {
	private InitDataInfoView handler;
	public DataInfoView(Context context) {
		super(context);
		init(context);
	}
	public DataInfoView(Context context,AttributeSet attrs) {
		super(context,attrs);
		init(context);
	}
	private void init(Context context) {
		this.handler = new InitDataInfoView();
		this.handler.init(this, context);
	}
	public void setType(int type,String startdate,String enddate) {
		this.handler.setType(type,startdate,enddate);
	}
	
}
