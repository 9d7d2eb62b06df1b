/*
 * Gives the select-all button its drawable selector as background, using the button kept in the
 * shared holder.
 */
package com.gallevo.TtDPSG.object.selectdiagram.button.all;

import com.gallevo.TtDPSG.R;

public class LayoutSelectAllButton {

	static void setView(InitSelectAllButton.SelectAllButtonVariable variable) {
		variable.mSelectAllButton.setBackgroundResource(R.drawable.but_selector_selectall);
	}
}
