/*
 * Shows the labels of a chart's Y axis as a RelativeLayout whose child views and state belong to
 * an InitDiagramYTag helper. Both constructors create that helper, and it builds the children at
 * once. Every public method forwards to it. The list form of setData derives the maximum and
 * minimum from records, while the numeric form scales labels from a given maximum.
 */
package com.melleno.diagramview.u66f2u7ddau5716.ytag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gallevo.TtDPSG.domain.ItemRecord;

import java.util.List;

public class DiagramYTag extends RelativeLayout {
	/**
	 * Set by init in both constructors, so it is non-null before any public method runs.
	 */
	private InitDiagramYTag handler;

	public DiagramYTag(Context context) {
		super(context);
		init(context);
	}

	public DiagramYTag(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 初始化
	 */
	private void init(Context context) {
		this.handler = new InitDiagramYTag();
		handler.init(this, context);
	}

	/**
	 * 取得所有資料中的最大值
	 */
	public double getMax() {
		return handler.getMax();
	}

	/**
	 * 取得所有資料中的最小值
	 */
	public double getMin() {
		return handler.getMin();
	}

	/**
	 * 設定資料
	 * @param listRecords 資料
	 * @param type 資料類型
	 * @param 是否以天計算
	 */
	public void setData(List<ItemRecord> listRecords, Integer type, boolean 是否以天計算, long startMS, long endMS) {
		// startMS and endMS are passed on, but the handler's list overload does not read them.
		handler.setData(listRecords, type, 是否以天計算, startMS, endMS);		
	}
		
	/**
	 * 設定資料
	 * @param max 最大值
	 * @param type 資料類型
	 * @param 是否以天計算
	 */
	public void setData(double max, int type, boolean 是否以天計算) {
		handler.setData(max, type, 是否以天計算);
	}
}
