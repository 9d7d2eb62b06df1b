/*
 * Sets up a diagram container and passes chart data to its two children. init stores the context,
 * the DiagramView and its private preferences in a holder, and LayoutDiagramView then creates the
 * Y-tag view and the scroll view in it. Each setData overload sends data to the Y tag first and
 * then to the scroll view.
 */
package com.melleno.diagramview.u66f2u7ddau5716;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.DiagramScrollView;
import com.melleno.diagramview.u66f2u7ddau5716.ytag.DiagramYTag;

import java.util.List;

public class InitDiagramView {
	private DiagramViewVariable variable;

	void init(DiagramView diagramView, Context context) {
		variable = new DiagramViewVariable();
		
		variable.mContext = context;
		variable.mDiagramView = diagramView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);

		LayoutDiagramView.setView(variable);
	}

	/**
	 * listRecords: ItemRecord集合<br>
	 * type: 資料類型<br>
	 * 是否以天計算: true 為天模式, false 為小時
	 */
	void setData(List<ItemRecord> listRecords, Integer type,
			boolean 是否以天計算, long 對應今天的秒數, long 當下的秒數) {

		// The Y tag must receive the data first, because its getMax and getMin are read next to
		// give the scroll view its bounds.
		variable.mDiagramYTag.setData(listRecords, type, 是否以天計算,
				對應今天的秒數, 當下的秒數);

		variable.mDiagramScrollView.setData(listRecords, type,
				variable.mDiagramYTag.getMax(), variable.mDiagramYTag.getMin(),
				是否以天計算);
	}

	void setData(List<List<ItemRecord>> listDataList, double 年月的Y軸,
			boolean 是否以天計算, int type) {
		// Adds 10% headroom above the given maximum, so 200 becomes 220.
		double 被動態修正過的最大Y值 = 年月的Y軸 + 年月的Y軸 * 0.1;

		variable.mDiagramYTag.setData(被動態修正過的最大Y值, type, 是否以天計算);

		variable.mDiagramScrollView.setData(listDataList, 被動態修正過的最大Y值,
				是否以天計算, type);
	}

	void setData2(List<List<ItemRecord>> listDataList, double 日期的Y軸,
			double 被動態修正過的最大Y值, boolean 是否以天計算, int type) {

		// Applies the same 10% headroom as the other overload.
		日期的Y軸 = 日期的Y軸 + 日期的Y軸 * 0.1;

		// The Y tag and the scroll view both get the same raised maximum.
		variable.mDiagramYTag.setData(日期的Y軸, type, 是否以天計算);

		variable.mDiagramScrollView.setData(listDataList, 日期的Y軸, 是否以天計算,
				type);

	}

	/**
	 * LayoutDiagramView.setView sets mDiagramYTag and mDiagramScrollView during init, and every
	 * setData call relies on them.
	 */
	class DiagramViewVariable {
		public DiagramView mDiagramView;
		public DiagramYTag mDiagramYTag;
		public DiagramScrollView mDiagramScrollView;
		public Context mContext;
		public SharedPreferences mPrefs;
	}
}
