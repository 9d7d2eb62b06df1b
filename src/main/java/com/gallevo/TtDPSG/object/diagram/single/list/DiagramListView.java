/*
 * Scroll view that shows one collapsible diagram per selected metric, plus totals. Both
 * constructors create an InitDiagramListView, which does all the building and data binding.
 */
package com.gallevo.TtDPSG.object.diagram.single.list;

import android.content.Context;
import android.util.AttributeSet;

import com.project.object.scrollview.UiScrollView;
import com.gallevo.TtDPSG.domain.ItemRecord;

import de.greenrobot.daoexample.Power;

import java.util.ArrayList;
import java.util.List;

public class DiagramListView extends UiScrollView {
	
	private InitDiagramListView handler ;
	public DiagramListView(Context context) {
		super(context);
		init(context);
	}
	
	public DiagramListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitDiagramListView();
		handler.init(this, context);
	}

	/**
	 * Passes the flag 是否以天計算 and the start and end milliseconds on unchanged; each call rebuilds
	 * the whole list.
	 */
	public void setAdapterSelect(Power power,List <ItemRecord> listRecords, ArrayList<Integer> arrayList, boolean 是否以天計算, long startMS, long endMS) {
		handler.setAdapterSelect(power, listRecords, arrayList, 是否以天計算, startMS, endMS);
	}
}
