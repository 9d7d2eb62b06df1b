package com.melleno.diagramview.u66f2u7ddau5716.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.gallevo.TtDPSG.domain.ItemRecord;

import java.util.List;

/**
 * Horizontally scrolling host for the X tags and line content. Every data call is forwarded
 * unchanged to InitDiagramScrollView.
 */
public class DiagramScrollView extends HorizontalScrollView {

	private InitDiagramScrollView handler;

	public DiagramScrollView(Context context) {
		super(context);
		init(context);
	}

	public DiagramScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitDiagramScrollView();
		handler.init(this, context);
	}

	/** 折線圖ScrollView自適寬度
	 * @param 是否以天計算 true為天模式 
	 */
	public void setData(List<ItemRecord> listRecord, Integer type, double 補正過大的Y軸,
			boolean 是否以天計算) {
		// Both Integer overloads unbox type when calling the handler, so a null value throws
		// NullPointerException.
		handler.setData(listRecord,type, 補正過大的Y軸, 是否以天計算);
	}

	/**
	 * @param 是否以天計算 天模式
	 */
	public void setData(List<ItemRecord> listRecord, Integer type, double 最大,
			double 最小, boolean 是否以天計算) {
		handler.setData(listRecord,type,最大,最小,是否以天計算);
	}

	/**
	 * 
	 * @param listDataList	需要畫線的數據集合
	 * @param 年月的Y軸	補正過大的Y軸
	 * @param 是否以天計算
	 * @param type	資料類型
	 */
	public void setData(List<List<ItemRecord>> listDataList, double 年月的Y軸,
			boolean 是否以天計算, int type) {
		handler.setData(listDataList, 年月的Y軸, 是否以天計算, type);
	}

}
