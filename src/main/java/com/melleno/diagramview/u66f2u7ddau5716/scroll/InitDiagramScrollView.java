/*
 * Builds the inside of the horizontal diagram scroll view and routes data to its two children.
 * init fills a holder with the context, the private preferences and an X-tag count of
 * defaultXCount, and LayoutDiagramScrollView then creates the X-tag row and the content view. Each
 * setData overload sends the records and the day-or-hour flag to the X-tag view, and the records,
 * type and Y bounds to the content view.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.content.DiagramContentView;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView;

import java.util.List;

public class InitDiagramScrollView {

	/**
	 * init copies this value into xTagCount for each new holder.
	 */
	public static final int defaultXCount = 9;

	void init(DiagramScrollView diagramScrollView, Context context) {
		variable = new DiagramScrollViewVariable();

		variable.mContext = context;
		variable.mDiagramScrollView = diagramScrollView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		variable.xTagCount = defaultXCount;

		// setView needs mContext and mDiagramScrollView, so they are assigned before this call.
		LayoutDiagramScrollView.setView(variable);
	}

	private DiagramScrollViewVariable variable;

	/**
	 * LayoutDiagramScrollView sets layout, mDiagramXTagView and mDiagramContentView during init.
	 */
	class DiagramScrollViewVariable {
		public DiagramScrollView mDiagramScrollView;
		public DiagramXTagView mDiagramXTagView;
		public DiagramContentView mDiagramContentView;
		public RelativeLayout layout;
		public Context mContext;
		public SharedPreferences mPrefs;
		public int xTagCount;
	}

	/**
	 * listRecord: ItemRecord集合<br>
	 * type: 資料類型<br>
	 * max: Y軸最大值<br>
	 * 是否以天計算: true 為天模式, false 為小時
	 */
	void setData(List<ItemRecord> listRecord, int type, double max,
			boolean 是否以天計算) {

		// Only the X-tag row receives 是否以天計算. The content view gets type and the Y bounds
		// instead.
		variable.mDiagramXTagView.setData(listRecord, 是否以天計算);

		// Only the maximum is passed here, so the content view gets no lower bound from this path.
		variable.mDiagramContentView.setData(listRecord, type, max);

	}

	/**
	 * listRecord: ItemRecord集合<br>
	 * type: 資料類型<br>
	 * max: Y軸最大值, min: Y軸最小值<br>
	 * 是否以天計算: true 為天模式, false 為小時
	 */
	void setData(List<ItemRecord> listRecord, int type, double max,
			double min, boolean 是否以天計算) {

		variable.mDiagramXTagView.setData(listRecord, 是否以天計算);

		// This path passes both bounds, which InitDiagramView reads from the Y tag's getMax and
		// getMin.
		variable.mDiagramContentView.setData(listRecord, type, max, min);

	}

	void setData(List<List<ItemRecord>> listDataList, double 年月的Y軸,
			boolean 是否以天計算, int type) {

		// Lists of lists go through setListData on both children. From InitDiagramView, 年月的Y軸
		// arrives already raised by 10%.
		variable.mDiagramXTagView.setListData(listDataList, 是否以天計算);

		variable.mDiagramContentView.setListData(listDataList, 年月的Y軸, type);

	}

}
