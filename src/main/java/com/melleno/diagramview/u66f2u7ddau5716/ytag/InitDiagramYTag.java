/*
 * Owns the Y-axis label state in a DiagramYTagVariable and writes numbers into the views that
 * LayoutDiagramYTag creates. init must run first: it fills the context, the owning view and the
 * preferences, then builds the children. Each setData overload stores a maximum and an interval,
 * sets the unit text and writes five labels into the tag column. getMax and getMin return what the
 * last setData stored. The private two-argument getMaxData queries the record table instead,
 * taking the largest column value for one pId within a time range.
 */
package com.melleno.diagramview.u66f2u7ddau5716.ytag;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.gallevo.TtDPSG.util.DataUtil;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import de.greenrobot.daoexample.RecordDao;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

public class InitDiagramYTag {
	
	private DiagramYTagVariable variable;
	
	void init(DiagramYTag diagramYTag, Context context) {
		this.variable = new DiagramYTagVariable();
		this.variable.mContext = context;
		this.variable.mDiagramYTag = diagramYTag;
		// These preferences are read only by the database max lookup, for its Celsius flag.
		this.variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);		
		// Runs after mContext and mDiagramYTag are set, because setView reads both to build the
		// children.
		LayoutDiagramYTag.setView(this.variable);		
	}
	
	/**
	 * 取得所有資料中的最大值
	 */
	double getMax() {
		return variable.max;
	}
	
	/**
	 * 取得所有資料中的最小值
	 */
	double getMin() {
		return variable.min;
	}
	
	/**
	 * 設定資料
	 * @param listRecords 資料
	 * @param type 資料類型
	 * @param 是否以天計算
	 */
	void setData(List<ItemRecord> listRecords, int type, boolean 是否以天計算, long startMS, long endMS) {		
		variable.listRecords = listRecords;
		variable.type = type;
		
		try {
			/* 取得最大值與最小值 */
			variable.max = getMaxData();			
			variable.min = getMinData();
		} catch (Exception e) {
			e.printStackTrace();
			// If either lookup throws, max becomes 0 and min keeps the value from its last
			// successful assignment.
			variable.max = 0d;
		}
		
		/* 取得單位 */
		variable.單位 = DataUtil.取得單位(variable.mContext, type, 是否以天計算);
		variable.volt.setText(variable.單位);

		/* 算出間距 */ 
		variable.間距 = (variable.max - variable.min) / 5d;
		Log.d("圖表資訊", "最大值："+variable.max+ " 最小值："+variable.min);
		Log.d("圖表資訊", "間距："+variable.間距);
		// When max equals min the interval is 0, so only the minimum label is written and the five
		// tag labels keep their earlier text.
		if (variable.max != variable.min) {
			/* 設定數字 */
			for (int x = 0; x < 5; x++) {
				// Children are ordered top-down, so 4-x fills from the bottom: with min 10 and
				// interval 10, child 4 gets 20 and child 0 gets 60, which equals max.
				TextView tagText = (TextView) variable.tagLayout.getChildAt(4-x);
				double tag = (variable.min) + (variable.間距*(x+1));
				NumberFormat nf = NumberFormat.getInstance();
				nf.setMaximumFractionDigits(2);
				tagText.setText(nf.format(tag));
			}
			// Child 1 is the zero text, because setView adds the unit text, then the zero text,
			// then the tag layout.
			TextView minText = (TextView) variable.mDiagramYTag.getChildAt(1);
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(2);
			minText.setText(nf.format(variable.min));
		} else {
			TextView minText = (TextView) variable.mDiagramYTag.getChildAt(1);
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(2);
			minText.setText(nf.format(variable.min));
		}
	}
		
	/**
	 * 設定資料
	 * @param max 最大值
	 * @param type 資料類型
	 * @param 是否以天計算
	 */
	void setData(double max, int type, boolean 是否以天計算) {
		variable.type = type;
		
		// For type 19 the given max is divided by 3600 when counting by day and by 60 otherwise;
		// 7200 gives 2 or 120.
		if (type == 19) {
			if (是否以天計算) {
				variable.max = (max / 60) / 60;
			} else {
				variable.max = max / 60;
			}
		} else {
			variable.max = max;
		}
		
		/* 取得單位 */
		variable.單位 = DataUtil.取得單位(variable.mContext, type, 是否以天計算);
		variable.volt.setTextColor(Color.BLACK);
		variable.volt.setText(variable.單位);

		/* 算出間距 */ 
		variable.間距 = variable.max / 5;
		
		// A max of 0 gives a zero interval, so the method returns after the unit is set and leaves
		// the labels as they were.
		if (variable.間距 == 0) return;
		
		// Two extra intervals go onto the stored max. A max of 50 gives labels 10 to 50, but
		// getMax then reports 70.
		variable.max += (variable.間距*2);
		/* 設定數字 */
		for (int x = 0; x < 5; x++) {
			TextView tagText = (TextView) variable.tagLayout.getChildAt(4-x);
			double tag = variable.間距*(x+1);
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(1);
			tagText.setText(nf.format(tag));
		}
	}
	
	/**
	 * 從資料取得最大值
	 * @return 
	 */
	private double getMaxData() {
		// Starting at 0 means an empty list, or one with only negative values, yields 0.
		double max = 0;
		
		for (int x = 0; x < variable.listRecords.size(); x++) {
			double value = DataUtil.getData(
					variable.mContext,
					variable.listRecords.get(x), 
					variable.type);
			
			if (max < value) {
				max = value;
			}
		}
		
		return max;
	}
	
	/**
	 * 從資料取得最小值
	 * @return 
	 */
	private double getMinData() {
		double min = 0;
		
		for (int x = 0; x < variable.listRecords.size(); x++) {
			double value = DataUtil.getData(
					variable.mContext,
					variable.listRecords.get(x), 
					variable.type);
			
			Log.d("圖表資訊", value+" : "+min);
			// The first value starts the minimum, so [5, 0, 7] gives 0. An empty list yields 0.
			if (x == 0) {
				min = value;
			}
			if (min > value) {
				min = value;
			}
		}
		return min;
	}

	/**
	 * 從資料庫取得最大值
	 * @param startMS 起始時間
	 * @param endMS 結束時間
	 * @return 
	 */
	private double getMaxData(long startMS, long endMS) throws ParseException {
		
		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
		syncDataUtil.setReadableDatabase();
		RecordDao recordDao = syncDataUtil.getRecordDao();
		
		String pIdColumns = RecordDao.Properties.pId.columnName;
		String dataMS = RecordDao.Properties.Date_MS.columnName;
				
		String maxColumn = recordDao.getPropertiesColumn(variable.type);
		String pId = "";
		// Takes the pId of the first record whose pId is not the empty string; an empty list
		// leaves "".
		for (int x = 0; x < variable.listRecords.size(); x++) {
			pId = variable.listRecords.get(x).pId;
			if (!"".equals(pId)) {
				break;
			}
		}
		
		String[] selectionArgs;
		// The bounds are ordered so the smaller time is always the lower limit of the inclusive
		// range.
		if (startMS >= endMS) {
			 selectionArgs = new String[] { pId, String.valueOf(endMS), String.valueOf(startMS) };
		} else {
			selectionArgs = new String[] { pId, String.valueOf(startMS), String.valueOf(endMS) };
		}
		
		Cursor cursor = syncDataUtil.getQuery(
				recordDao.getTablename(), 
				new String[] { maxColumn }, 
				pIdColumns + "=? AND "+dataMS+">=? AND "+dataMS+"<=?", 
				selectionArgs,
				null);
		
		// A null or empty cursor falls through to return 0.
		if (cursor == null || cursor.getCount() == 0) {}
		else {
			
			double max = 0;
			for (int x = 0; x < cursor.getCount(); x++) {
				cursor.moveToPosition(x);
				// Column values are read as strings and parsed. Because the running max starts at
				// 0, all-negative values yield 0.
				if (max < Double.valueOf(cursor.getString(0))) {
					max = Double.valueOf(cursor.getString(0));
				}
			}
			cursor.close();
			
			/* 是否為華氏 */
			if (variable.type == 10 || variable.type == 18) {
				boolean isCelsius = variable.mPrefs.getBoolean("是否為攝氏", true);
				if (!isCelsius) {
					max = ((9*max)/5)+32;
				}
			}
			return max;
		}
		return 0;
	}
	
	/**
	 * Shared state passed between InitDiagramYTag and LayoutDiagramYTag; the layout code fills the
	 * view fields, and setData fills the numbers.
	 */
	class DiagramYTagVariable {
		/** 文字內文 */
		public TextView volt, zero;
		/** 刻度數字容器 */
		public LinearLayout tagLayout;
		/** 數值 */
		public List<ItemRecord> listRecords;
		/** 屬性 */
		public int type;
		/** sharedpreference */
		public SharedPreferences mPrefs;
		/** 單位 */
		public String 單位;
		/** 最大值 */
		public double max;
		/** 最小值 */
		public double min;
		/** 間距 */
		public double 間距;
		/** context */
		public Context mContext;
		/** Y軸刻度元件 */
		public DiagramYTag mDiagramYTag;
	}
}
