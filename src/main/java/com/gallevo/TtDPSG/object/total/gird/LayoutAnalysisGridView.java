/*
 * Static helpers that build the analysis grid's views from the shared holder. setView makes the
 * grid a single centered column with no spacing and a transparent selector. setAdapterView creates
 * one square cell for the adapter and keeps it in the holder. getAdapterView builds a square,
 * weighted view whose size is scaled by the stored RateX value.
 */
package com.gallevo.TtDPSG.object.total.gird;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;

public class LayoutAnalysisGridView {

	static void setView(InitAnalysisGridView.AnalysisGridViewVariable variable) {
		variable.mAnalysisGridView.setNumColumns(1);
		variable.mAnalysisGridView.setVerticalSpacing(0);
		variable.mAnalysisGridView.setHorizontalSpacing(0);
		variable.mAnalysisGridView.setGravity(Gravity.CENTER);
		variable.mAnalysisGridView.setSelector(android.R.color.transparent);
	}
	

	static View setAdapterView(InitAnalysisGridView.AnalysisGridViewVariable variable, InitAnalysisGridView.AdapterGrid.ViewHolder holder) {
		System.out.println("qwer = " + variable.mAnalysisGridView.getHeight());
		float rateX = variable.mPrefs.getFloat(SetResolution.RateX, 0f);
		System.out.println("qwer cn = " + 80f * rateX);
		// Integer division: a grid 600 px tall gives 200 px cells. A grid that has not been laid
		// out yet has height 0 and gives 0-sized cells.
		int size = variable.mAnalysisGridView.getHeight() / 3;
		System.out.println("qwer size = " + size);
		// The holder keeps this view so getView can later change its background without searching
		// the hierarchy.
		holder.view = new View(variable.mContext);
		AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(size, size);
		holder.view.setLayoutParams(mParams);
		return holder.view;
	}
	
	public static View getAdapterView(InitAnalysisGridView.AnalysisGridViewVariable variable, int but_selector) {
		View view = new View(variable.mContext);
		// The side is RateX × 430, for example 0.5 × 430 = 215 px. If RateX was never saved, the
		// default 0 makes the view zero-sized.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0f) * 430f), 
				(int)(variable.mPrefs.getFloat(SetResolution.RateX, 0f) * 430f));
		// A weight of 1 lets the view share the spare space in a LinearLayout equally with its
		// siblings.
		mParams.weight = 1f;
		mParams.setMargins(10, 10, 10, 10);
		mParams.gravity = Gravity.CENTER;
		view.setBackgroundResource(but_selector);
		view.setLayoutParams(mParams);
		return view;
	}

}
