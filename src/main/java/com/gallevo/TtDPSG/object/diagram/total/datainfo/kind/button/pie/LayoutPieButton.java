/*
 * Gives the pie button its selector background and a transparent button drawable, replacing the
 * default check mark.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie;

import com.gallevo.TtDPSG.R;

public class LayoutPieButton {
	static void setView(InitPieButton.PieButtonVariable variable) {
		variable.mPieButton.setBackgroundResource(R.drawable.but_selector_pie); 
		variable.mPieButton.setButtonDrawable(android.R.color.transparent);
	}
	
	
}
