package com.melleno.diagramview.u66f2u7ddau5716;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gallevo.TtDPSG.domain.ItemRecord;

import java.util.List;

/**
 * 容器，本體為RelativeLayout不能滾動，可滾動本體為內部的 ScrollView
 * 
 */
public class DiagramView extends RelativeLayout {
	private InitDiagramView handler;

	public DiagramView(Context context) {
		super(context);
		init(context);
	}

	public DiagramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Both constructors end here. The handler adds the Y-tag column and the scroll area as
	 * children of this layout.
	 */
	private void init(Context context) {
		handler = new InitDiagramView();
		handler.init(this, context);
	}
	
	/**
	 * listRecords: ItemRecord集合<br>
	 * type: 資料類型<br>
	 * 是否以天計算: true 為天模式, false 為小時
	 */
	public void setData(List<ItemRecord> listRecords,
			Integer type, boolean 是否以天計算,long 對應今天的秒數,long 當下的秒數) {
		// type is unboxed into an int further down, so passing null throws NullPointerException.
		handler.setData(listRecords,type,是否以天計算,對應今天的秒數,當下的秒數);
	}

	/**
	 * @param listDataList	需要畫線的數據集合
	 * @param 年月的Y軸
	 * @param type	資料類型
	 * @param 是否以天計算
	 */
	public void setData(List<List<ItemRecord>> listDataList, double 年月的Y軸,
			boolean 是否以天計算, int type) {
		handler.setData(listDataList,年月的Y軸,是否以天計算,type);
	}

	/**
	 * Works like the list-of-lists setData, except the 10% headroom is applied to 日期的Y軸.
	 */
	public void setData2(List<List<ItemRecord>> listDataList, double 日期的Y軸,
			double 被動態修正過的最大Y值, boolean 是否以天計算, int type) {
		handler.setData2(listDataList,日期的Y軸,被動態修正過的最大Y值,是否以天計算,type);
	}
}
