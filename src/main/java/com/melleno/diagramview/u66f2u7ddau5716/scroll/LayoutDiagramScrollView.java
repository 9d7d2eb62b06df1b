/*
 * Places one RelativeLayout inside DiagramScrollView with wrap-content width, so the row can grow
 * wider than the screen and scroll. Inside that layout, the X-tag row is pinned to the bottom and
 * the content view sits above it.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll;

import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.melleno.diagramview.u66f2u7ddau5716.scroll.content.DiagramContentView;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.InitDiagramXTagView;

public class LayoutDiagramScrollView {

	static void setView(InitDiagramScrollView.DiagramScrollViewVariable variable) {
		// Hides the horizontal scrollbar while leaving scrolling in place.
		variable.mDiagramScrollView.setHorizontalScrollBarEnabled(false);
		variable.layout = new RelativeLayout(variable.mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// This RelativeLayout is the scroll view's only direct child, and both diagram children
		// are added to it.
		variable.mDiagramScrollView.addView(variable.layout, layoutParams);
		// The X tag is created before the content view, because the content view's ABOVE rule
		// reads the X tag's id.
		setDiagramXTag(variable);
		setDiagramContentView(variable);
	}

	private static void setDiagramContentView(InitDiagramScrollView.DiagramScrollViewVariable variable) {
		variable.mDiagramContentView = new DiagramContentView(variable.mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ABOVE,
				variable.mDiagramXTagView.getId());
		variable.layout.addView(variable.mDiagramContentView, layoutParams);
	}

	private static void setDiagramXTag(InitDiagramScrollView.DiagramScrollViewVariable variable) {
		variable.mDiagramXTagView = new DiagramXTagView(variable.mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				InitDiagramXTagView.defaultWidth, 40);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		variable.mDiagramXTagView.setPadding(0, 0, 0, 20);
		// The content view's ABOVE rule refers to this id, so it is set before
		// setDiagramContentView runs.
		variable.mDiagramXTagView.setId(1103);
		variable.layout.addView(variable.mDiagramXTagView, layoutParams);
	}
}
