package com.gallevo.TtDPSG.object.selectdiagram.button.all;

import android.content.Context;
import android.view.View;

/**
 * Holds the button's state and applies its look; init must run before the listener setter.
 */
public class InitSelectAllButton {
	private SelectAllButtonVariable varaible;

	void init(SelectAllButton selectAllButton, Context context) {
		varaible = new SelectAllButtonVariable();
		varaible.mContext = context;
		varaible.mSelectAllButton = selectAllButton;
		LayoutSelectAllButton.setView(varaible);
	}

	/**
	 * Replaces any click listener already on the button.
	 */
	void setOnSelectAllClickListener(View.OnClickListener onClickListener) {
		varaible.mSelectAllButton.setOnClickListener(onClickListener);
	}

	class SelectAllButtonVariable {
		public Context mContext;
		public SelectAllButton mSelectAllButton;
	}
}
