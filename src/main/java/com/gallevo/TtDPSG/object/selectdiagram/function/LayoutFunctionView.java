/*
 * Lays out the function bar: the orientation is set to horizontal, then the select-all button and
 * the go button are created and added in that order, both sized by the stored RateX factor.
 */
package com.gallevo.TtDPSG.object.selectdiagram.function;

import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.selectdiagram.button.all.SelectAllButton;
import com.gallevo.TtDPSG.object.selectdiagram.button.go.GoButton;

public class LayoutFunctionView {

	static void setView(InitFunctionView.FunctionViewVariable variable) {
		variable.mFunctionView.setOrientation(LinearLayout.HORIZONTAL);
		// Order matters: the first view added sits leftmost, so select-all appears before go.
		setSelectAllButton(variable);
		setGoButton(variable);
	}

	private static void setGoButton(InitFunctionView.FunctionViewVariable variable) {
    	variable.mGoButton = new GoButton(variable.mContext);
    	// Width 200 and height 91 are scaled by RateX and truncated; with RateX 1.5 this gives 300
    	// by 136. A missing RateX reads as 0, giving a zero size.
    	LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)( 200 * variable.mPrefs.getFloat(SetResolution.RateX, 0) ), (int)( 91 * variable.mPrefs.getFloat(SetResolution.RateX, 0)) );
    	mParams.setMargins(0, 0, 0, 0);
		variable.mFunctionView.addView(variable.mGoButton,  mParams);
		
	}

	private static void setSelectAllButton(InitFunctionView.FunctionViewVariable variable) {
    	variable.mSelectAllButton = new SelectAllButton(variable.mContext);
    	LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)( 200 * variable.mPrefs.getFloat(SetResolution.RateX, 0) ), (int)( 91 * variable.mPrefs.getFloat(SetResolution.RateX, 0)) );
    	mParams.setMargins(0, 0, 5, 0);
		variable.mFunctionView.addView(variable.mSelectAllButton,  mParams);
	}
}
