/*
 * Holds a SelectAllButton's state: init stores the button and context in a holder, then
 * LayoutSelectAllButton sets the background from them.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.all;

import android.content.Context;
import android.view.View;

public class InitSelectAllButton {
	private SelectAllButtonVariable variable;

	void init(SelectAllButton selectAllButton, Context context) {
		variable = new SelectAllButtonVariable();
		variable.mContext = context;
		variable.mSelectAllButton = selectAllButton;
		LayoutSelectAllButton.setView(variable);
	}

	/**
	 * Relies on init having created the holder first, which SelectAllButton's constructors always
	 * do.
	 */
	void setOnSelectAllClickListener(View.OnClickListener onClickListener) {
		variable.mSelectAllButton.setOnClickListener(onClickListener);
	}

	class SelectAllButtonVariable {
		public Context mContext;
		public SelectAllButton mSelectAllButton;
	}
}
