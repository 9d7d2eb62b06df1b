/*
 * Builds the children of a DiagramYTag and stores them in the shared variable for InitDiagramYTag
 * to fill. setView adds three children in a fixed order. First comes the unit text, centered at
 * the top (index 0). Next is the zero text pinned to the bottom (index 1). Last is a vertical
 * column between them holding five equal-height number labels. The order matters: the column's
 * position rules refer to the ids of the first two views, and InitDiagramYTag reads child 1 as the
 * minimum label.
 */
package com.melleno.diagramview.u66f2u7ddau5716.ytag;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutDiagramYTag {

	static void setView(InitDiagramYTag.DiagramYTagVariable variable) {
		
		// 40 pixels of bottom padding keep the zero text above the view's lower edge.
		variable.mDiagramYTag.setPadding(0, 0, 0, 40);		
		setVOLTText(variable);
		// Must run before setTagLayout, whose ABOVE rule reads the zero text's id.
		set0Text(variable);
		setTagLayout(variable);
		
	}
	
	private static void set0Text(InitDiagramYTag.DiagramYTagVariable variable) {
		variable.zero = new TextView(variable.mContext);
		/* Zero LayoutParams */
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		/* Zero属性 */
		variable.zero.setText(""); 
		variable.zero.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.zero.setTextColor(Color.BLACK);
		variable.zero.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
		// Ids 1101 and 1100 let the column anchor itself below the unit text and above the zero
		// text.
		variable.zero.setId(1101);
		variable.mDiagramYTag.addView(variable.zero, mParams);
	}

	private static void setVOLTText(InitDiagramYTag.DiagramYTagVariable variable) {
		variable.volt = new TextView(variable.mContext);
		/* VOLT LayoutParams */
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		/* VOLT属性 */
		variable.volt.setTextColor(Color.BLACK);
		variable.volt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
		variable.volt.setId(1100);
		variable.mDiagramYTag.addView(variable.volt, mParams);		
	}

	private static void setTagLayout(InitDiagramYTag.DiagramYTagVariable variable) {
		variable.tagLayout = new LinearLayout(variable.mContext);
		/* LayoutParams */
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Together with BELOW and MATCH_PARENT height, this stretches the column over the full gap
		// between the two texts.
		mParams.addRule(RelativeLayout.ABOVE, variable.zero.getId());
		mParams.addRule(RelativeLayout.BELOW, variable.volt.getId());
		/* 其它属性 */
		variable.tagLayout.setOrientation(LinearLayout.VERTICAL);
		variable.tagLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mDiagramYTag.addView(variable.tagLayout, mParams);
		
		/* 數字 */
		for (int x = 0; x < 5; x++) {
			TextView tag = new TextView(variable.mContext);
			LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.MATCH_PARENT);
			/* Tag 属性 */
			tagParams.weight = 1;
			tag.setTextColor(Color.BLACK);			
			tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			tag.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
			variable.tagLayout.addView(tag, tagParams);
		}
	}
}
