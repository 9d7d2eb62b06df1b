/*
 * Builds a FunctionView's state: init collects the context, the view and the preferences file
 * named by SetResolution.UserData into a holder. LayoutFunctionView then creates and adds the two
 * buttons and stores them back into that holder. The listener setters reach the buttons only
 * through those stored references.
 */
package com.gallevo.TtDPSG.object.selectdiagram.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.selectdiagram.button.all.SelectAllButton;
import com.gallevo.TtDPSG.object.selectdiagram.button.go.GoButton;

public class InitFunctionView {
	private FunctionViewVariable variable;

	void init(FunctionView functionView, Context context) {
		variable = new FunctionViewVariable();
		variable.mContext = context;
		variable.mFunctionView = functionView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutFunctionView.setView(variable);
	}

	/**
	 * mSelectAllButton stays null until LayoutFunctionView.setView has run inside init.
	 */
	void setOnSelectAllClickListener(View.OnClickListener onClickListener) {
		variable.mSelectAllButton.setOnSelectAllClickListener(onClickListener);
	}

	void setOnGoButtonListener(View.OnClickListener onClickListener) {
		variable.mGoButton.setOnGoButtonListener(onClickListener);
	}

	class FunctionViewVariable {
		public Context mContext;
		public FunctionView mFunctionView;
		public SelectAllButton mSelectAllButton;
		public GoButton mGoButton;
		public SharedPreferences mPrefs;
	}
}
