/*
 * Styles the function grid and builds its cells: a three-column grid with 10 px spacing and a
 * transparent selector, filled with plain square views sized by RateX.
 */
package com.gallevo.TtDPSG.object.selectdiagram.grid;

import android.view.View;
import android.widget.AbsListView;

import com.project.util.resolution.SetResolution;

public class LayoutFunctionGridView {

	static void setView(InitFunctionGridView.FunctionGridViewVariable variable) {
		variable.mFunctionGridView.setNumColumns(3);
		variable.mFunctionGridView.setHorizontalSpacing(10);
		variable.mFunctionGridView.setVerticalSpacing(10);
		variable.mFunctionGridView.setSelector(android.R.color.transparent);
	}

	static View setAdapterView(InitFunctionGridView.FunctionGridViewVariable variable,InitFunctionGridView.AdapterGrid.ViewHolder holder) {
		holder.view = new View(variable.mContext);
    	// The side is 330 scaled by RateX and truncated, so RateX 0.5 gives 165 by 165; a missing
    	// RateX gives 0.
    	AbsListView.LayoutParams mParams = new AbsListView.LayoutParams((int)( 330 * variable.mPrefs.getFloat(SetResolution.RateX, 0) ), 
				 								(int)( 330 * variable.mPrefs.getFloat(SetResolution.RateX, 0)) );
    	holder.view.setLayoutParams(mParams);
		return holder.view;
	}
}
