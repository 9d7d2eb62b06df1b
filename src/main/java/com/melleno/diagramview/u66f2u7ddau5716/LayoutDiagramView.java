/*
 * Adds the children of DiagramView in a fixed order: the Y tag, then a background panel, then the
 * horizontal scroll view. The order is needed because the background and the scroll view are
 * placed right of the Y tag by its id, which is set when the Y tag is created. A RelativeLayout
 * draws its children in the order they were added, so the scroll view is drawn on top of the
 * background.
 */
package com.melleno.diagramview.u66f2u7ddau5716;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.DiagramScrollView;
import com.melleno.diagramview.u66f2u7ddau5716.ytag.DiagramYTag;

public class LayoutDiagramView {

	static void setView(InitDiagramView.DiagramViewVariable variable) {
		// Must run first, because the next two steps read mDiagramYTag.getId().
		setDiagramYTag(variable);
		setDiagramScrollBg(variable);
		setDiagramScrollView(variable);
	}

	/**
	 * Builds a vertical LinearLayout right of the Y tag, with 24 px top and 40 px bottom padding,
	 * that holds a panel filled with the diagram_bg drawable.
	 */
	private static void setDiagramScrollBg(InitDiagramView.DiagramViewVariable variable) {
		LinearLayout linearLayout = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The 5 px left margin matches the margin on the scroll view, so the background and the
		// scroll view line up.
		relativeLayoutParams.setMargins(5, 0, 0, 0);
		relativeLayoutParams.addRule(RelativeLayout.RIGHT_OF,
				variable.mDiagramYTag.getId());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(0, 24, 0, 40);

		LinearLayout diagramBg = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		diagramBg.setBackgroundResource(R.drawable.diagram_bg);
		linearLayout.addView(diagramBg, layoutParams);

		variable.mDiagramView.addView(linearLayout, relativeLayoutParams);

		for (int x = 0; x < 0; x++) {
			View view = new View(variable.mContext);
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			layoutParams1.weight = 1;
			View bottomView = new View(variable.mContext);
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 2);
			bottomView.setBackgroundColor(Color.WHITE);
			linearLayout.addView(bottomView, layoutParams2);
			linearLayout.addView(view, layoutParams1);
		}
	}

	/**
	 * Fills the area right of the Y tag and is added after the background, so it is drawn over it.
	 * Its top padding is 20 px.
	 */
	private static void setDiagramScrollView(InitDiagramView.DiagramViewVariable variable) {
		variable.mDiagramScrollView = new DiagramScrollView(variable.mContext);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		relativeLayoutParams.setMargins(5, 0, 0, 0);
		relativeLayoutParams.addRule(RelativeLayout.RIGHT_OF,
				variable.mDiagramYTag.getId());
		variable.mDiagramScrollView.setPadding(0, 20, 0, 0);
		variable.mDiagramView.addView(variable.mDiagramScrollView,
				relativeLayoutParams);
	}

	/**
	 * The Y tag is 85 times RateX wide, so RateX 2.0 gives 170 px. If RateX was never stored, the
	 * default 0 gives width 0.
	 */
	private static void setDiagramYTag(InitDiagramView.DiagramViewVariable variable) {
		variable.mDiagramYTag = new DiagramYTag(variable.mContext);
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
				(int) (85 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				LayoutParams.MATCH_PARENT);
		// The RIGHT_OF rules for the background and the scroll view refer to this id. It has to be
		// set before they call getId(), or they would get no valid anchor.
		variable.mDiagramYTag.setId(1102);
		variable.mDiagramView.addView(variable.mDiagramYTag,
				relativeLayoutParams);
	}
}
