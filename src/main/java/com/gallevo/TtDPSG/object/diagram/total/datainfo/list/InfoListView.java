/*
 * A list view that hands its setup and data binding to an InitInfoListView helper; both
 * constructors create that helper. setPowerList passes the power items, per-item values, display
 * type and 是否以天計算 straight to it.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.list;

import android.content.Context;
import android.util.AttributeSet;

import com.project.object.listview.ScrollListView;

import de.greenrobot.daoexample.Power;

import java.util.List;

public class InfoListView extends ScrollListView {
	
	private InitInfoListView handler;

	public InfoListView(Context context) {
		super(context);
		init(context);
	}

	public InfoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		handler = new InitInfoListView();
		handler.init(this, context);
	}
	
	/**
	 * listTime is read by position, so it needs at least as many entries as listPower.
	 */
	public void setPowerList(List<Power> listPower , List<Float> listTime , int type , boolean 是否以天計算) {
		handler.setPowerList(listPower, listTime, type , 是否以天計算);
	}
	
	
	
}
