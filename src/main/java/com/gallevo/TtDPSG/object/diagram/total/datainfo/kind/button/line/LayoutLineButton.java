/*
 * Gives the line button its selector background and a transparent button drawable, replacing the
 * default check mark.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line;

import com.gallevo.TtDPSG.R;

public class LayoutLineButton {
	static void setView(InitLineButton.LineButtonVariable variable) {
		variable.mLineButton.setBackgroundResource(R.drawable.but_selector_line);
		variable.mLineButton.setButtonDrawable(android.R.color.transparent);
	}
	
	
}
