/*
 * Draws a pie chart as a custom View that keeps no drawing state of its own. All data and drawing
 * pass to an InitDiagramView: setListPercant stores the percentages and triggers a new layout and
 * redraw, onMeasure hands over the size, and onDraw paints.
 */
package com.melleno.diagramview.u751cu751cu5708;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class DiagramView extends View {
	
	private InitDiagramView handler;
	
	public DiagramView(Context context) {
		super(context);
		init(context);
	}

	public DiagramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.handler = new InitDiagramView();
		handler.init(this, context);
	}

	public void setListPercant(List<Integer> listPercent) {
		handler.listPercent(listPercent);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		handler.draw(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Size is taken from the layout params and the measure specs are ignored, so the params
		// need fixed pixel sizes rather than MATCH_PARENT or WRAP_CONTENT.
		handler.setSize(getLayoutParams().width, getLayoutParams().height);
		setMeasuredDimension(getLayoutParams().width, getLayoutParams().height);
	}

}
