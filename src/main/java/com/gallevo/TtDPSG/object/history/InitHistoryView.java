/*
 * Sets up a HistoryView by collecting its context, the view and the UserData preferences into a
 * HistoryViewVairable. It then passes that holder to LayoutHistoryView, which builds the children
 * and stores the two buttons it creates back into it.
 */
package com.gallevo.TtDPSG.object.history;

import android.content.Context;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.history.button.single.SingleComparsionButton;
import com.gallevo.TtDPSG.object.history.button.totle.TotleAnalysisButton;

public class InitHistoryView {
	
	private HistoryViewVairable variable;
	
	void init(HistoryView historyView, Context context) {
		variable = new HistoryViewVairable();
		variable.mContext = context;
		variable.mHistoryView = historyView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		
		LayoutHistoryView.setView(variable);
	}
	
	
	/**
	 * The button fields stay null until LayoutHistoryView.setView fills them in.
	 */
	public class HistoryViewVairable {
		public Context mContext;
		public SharedPreferences mPrefs;
		
		//Main
		public HistoryView mHistoryView;
		public SingleComparsionButton mSingleComparsionButton;
		public TotleAnalysisButton mTotleAnalysisButton;
	}

}
