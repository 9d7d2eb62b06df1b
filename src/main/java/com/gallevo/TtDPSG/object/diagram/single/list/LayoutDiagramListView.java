/*
 * Creates the views for the diagram list and stores them in the shared DiagramListViewVariable
 * that InitDiagramListView drives. setView runs once to make the vertical container inside the
 * scroll view. setGroupAdapterView and setChildAdapterList make one title bar and one diagram
 * panel per row, and setTotalView adds the totals after them. Sizes are design pixels scaled by
 * the RateX preference, with margins and padding in raw pixels.
 */
package com.gallevo.TtDPSG.object.diagram.single.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;

public class LayoutDiagramListView {

	/**
	 * This is the single vertical container that every later row and total is added to; the
	 * 20-pixel bottom padding leaves space under the last total.
	 */
	static void setView(InitDiagramListView.DiagramListViewVariable variable) {
		variable.layout = new LinearLayout(variable.mContext);
		LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		variable.layout.setBackgroundColor(Color.WHITE);
		variable.layout.setOrientation(LinearLayout.VERTICAL);
		variable.layout.setPadding(0, 0, 0, 20);
		variable.mDiagramListView.addView(variable.layout, mParams);
	}

	/**
	 * Adds three text views at the end of the container and stores them so setAdapterSelect can
	 * set their text. Time wraps its content, while cost and kWh each get 540 design pixels of
	 * width. It runs on every rebuild and relies on the caller's removeAllViews to drop the
	 * previous three.
	 */
	static void setTotalView(InitDiagramListView.DiagramListViewVariable variable) {

		variable.totleTime = new TextView(variable.mContext);
		RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		variable.totleTime.setTextColor(Color.BLACK);
		variable.totleTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		variable.totleTime.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),
				"fonts/HandelGotD-Ligh.otf"));
		variable.layout.addView(variable.totleTime, timeParams);

		variable.totleCost = new TextView(variable.mContext);
		RelativeLayout.LayoutParams costParams = new RelativeLayout.LayoutParams(
				(int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), LayoutParams.WRAP_CONTENT);
		variable.totleCost.setTextColor(Color.BLACK);
		variable.totleCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		variable.totleCost.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),
				"fonts/HandelGotD-Ligh.otf"));
		variable.layout.addView(variable.totleCost, costParams);

		variable.totleKW = new TextView(variable.mContext);
		RelativeLayout.LayoutParams kwParams = new RelativeLayout.LayoutParams(
				(int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), LayoutParams.WRAP_CONTENT);
		variable.totleKW.setTextColor(Color.BLACK);
		variable.totleKW.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		variable.totleKW.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),
				"fonts/HandelGotD-Ligh.otf"));
		variable.layout.addView(variable.totleKW, kwParams);

	}

	/**
	 * Returns a title bar whose toggle button carries position as its tag. The shared listener uses
	 * that tag as an index into listChildView.
	 */
	public static View setGroupAdapterView(InitDiagramListView.DiagramListViewVariable variable, int position) {

		RelativeLayout layout = new RelativeLayout(variable.mContext);
		AbsListView.LayoutParams  mParams = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		layout.setLayoutParams(mParams);

		View view = new View(variable.mContext);
		RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(
				(int) (70 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (70 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		viewParams.addRule(RelativeLayout.CENTER_VERTICAL);
		viewParams.setMargins(0, 0, 10, 0);
		// The tag is an Integer row index; the shared listener casts it back and uses it on
		// listChildView.
		view.setTag(position);
		// btn_close marks an expanded row, which matches the diagram panel starting out visible.
		view.setBackgroundResource(R.drawable.btn_close);

		view.setOnClickListener(variable.listener);
		layout.addView(view, viewParams);

		return layout;
	}

	public static View setChildAdapterList(InitDiagramListView.DiagramListViewVariable variable) {

		RelativeLayout layout = new RelativeLayout(variable.mContext);
		AbsListView.LayoutParams  layoutParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layout.setPadding(10, 20, 20, 20);
		layout.setBackgroundColor(Color.WHITE);
		layout.setLayoutParams(layoutParams);
		
		DiagramView mDiagramView = new DiagramView(variable.mContext);
		// 1050 by 450 design pixels; with RateX 2 that is 2100 by 900 px.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int) (1050 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int)(450* variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// setAdapterSelect finds the diagram through this id, so both values must change together.
		mDiagramView.setId(1200);
		layout.addView(mDiagramView, mParams);

		return layout;
	}

}
