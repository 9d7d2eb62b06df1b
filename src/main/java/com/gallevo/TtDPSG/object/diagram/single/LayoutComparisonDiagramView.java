/*
 * Builds the comparison diagram screen in code on the vertical mComparisonDiagramView held by
 * ComparisonDiagramViewVariable. From top to bottom it adds a bar with the back button, title,
 * FunctionView and go button, then a calendar row showing the end date, then a DiagramListView.
 * Each new child is stored back into the shared variable object so other code can reach it. Sizes
 * are design pixels multiplied by the RateX float from mPrefs, while margins and padding stay in
 * raw pixels. setPSUIcon must run before setDateView, because the date row reads buttonGo's id.
 */
package com.gallevo.TtDPSG.object.diagram.single;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.diagram.function.FunctionView;
import com.gallevo.TtDPSG.object.diagram.single.list.DiagramListView;

public class LayoutComparisonDiagramView {

	/**
	 * Adds the three sections in top-to-bottom order. The order is also required because
	 * setDateView dereferences variable.buttonGo, which only setPSUIcon creates; swapping the
	 * calls would throw NullPointerException.
	 */
	static void setView(InitComparisonDiagramView.ComparisonDiagramViewVariable variable) {
		variable.mComparisonDiagramView.setOrientation(LinearLayout.VERTICAL);
		variable.mComparisonDiagramView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mComparisonDiagramView.setBackgroundColor(Color.WHITE);
		setPSUIcon(variable);
		setDateView(variable);
		setDiagramListView(variable);
	}

	/**
	 * Adds the list of per-metric diagrams below the date row, 1100 design pixels wide scaled by
	 * RateX. For example, RateX 0.5 gives 550 px. If RateX was never stored, the 0 default makes
	 * the width 0, as it does for every scaled size here.
	 */
	private static void setDiagramListView(InitComparisonDiagramView.ComparisonDiagramViewVariable variable) {
		variable.mDiagramListView = new DiagramListView(variable.mContext);
		LayoutParams mParams = new LayoutParams(
				(int) (1100 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				LayoutParams.WRAP_CONTENT);
		variable.mComparisonDiagramView.addView(variable.mDiagramListView, mParams);
	}
	
	
	/**
	 * Builds the date row: a calendar icon on the left, and to its right a horizontal strip with
	 * the during-date label followed by the end-date box. The row is 800 by 88 design pixels, both
	 * scaled by RateX, with raw 10-pixel margins above and below.
	 */
	private static void setDateView(InitComparisonDiagramView.ComparisonDiagramViewVariable variable) {
		RelativeLayout dateLayout = new RelativeLayout(variable.mContext);
		LayoutParams mParams = new LayoutParams((int) (800 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (88 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		dateLayout.setGravity(Gravity.CENTER_VERTICAL);
		mParams.setMargins(0, 10, 0, 10);
		variable.mComparisonDiagramView.addView(dateLayout,mParams);
		
		
		View icon = new View(variable.mContext);
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
				(int) (122 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (101 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		icon.setBackgroundResource(R.drawable.icon_calendar);
		// The id lets RelativeLayout rules refer to this icon; layoutText below is placed RIGHT_OF
		// it.
		icon.setId(1502);
		dateLayout.addView(icon,iconParams);
		
		
		LinearLayout layoutText = new LinearLayout(variable.mContext);
		
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Reads buttonGo's id, so buttonGo must already exist; setView ensures this by calling
		// setPSUIcon first.
		layoutParams.addRule(RelativeLayout.LEFT_OF, variable.buttonGo.getId());
		layoutParams.addRule(RelativeLayout.RIGHT_OF, icon.getId());
		layoutText.setOrientation(LinearLayout.HORIZONTAL);
		dateLayout.addView(layoutText,layoutParams);
		
		
		variable.date = new TextView(variable.mContext);
		LinearLayout.LayoutParams dateLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		variable.date.setTextColor(Color.BLACK);
		variable.date.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				16);
		variable.date.setText(R.string.during_date);
		variable.date.setGravity(Gravity.CENTER_VERTICAL);
		dateLayoutParams.setMargins(10, 0, 0, 0);
		// Each text view in this class loads the same asset font separately through
		// createFromAsset.
		variable.date.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		layoutText.addView(variable.date, dateLayoutParams);
		

		// Holds the end-date box, the dash and the start-date box in one row; as built, only the
		// end-date box is visible.
		LinearLayout layoutDate = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutDate.setOrientation(LinearLayout.HORIZONTAL);
		layoutDate.setGravity(Gravity.CENTER_VERTICAL);
		layoutText.addView(layoutDate, dateParams);
		
		
		variable.endDateText = new TextView(variable.mContext);
		LinearLayout.LayoutParams endParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		variable.endDateText.setTextColor(Color.BLACK);
		variable.endDateText.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				16);
		variable.endDateText.setPadding(20, 10, 20, 10);
		variable.endDateText.setGravity(Gravity.CENTER_VERTICAL);
		// Alpha 225 of 255 gives a nearly opaque light grey box behind the end date.
		variable.endDateText.setBackgroundColor(Color.argb(225, 215, 215, 216));
		variable.endDateText.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		layoutDate.addView(variable.endDateText, endParams);
		
		
		TextView line = new TextView(variable.mContext);
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lineParams.setMargins(5, 0, 5, 0);
		line.setTextColor(Color.BLACK);
		line.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				16);
		line.setText("-");
		line.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		// The dash and the start-date view are both created GONE, so they take no space until
		// something makes them visible.
		line.setVisibility(View.GONE);
		layoutDate.addView(line, lineParams);
		
		
		variable.startDateText = new TextView(variable.mContext);
		LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		variable.startDateText.setTextColor(Color.WHITE);
		variable.startDateText.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				16);
		variable.startDateText.setPadding(20, 10, 20, 10);
		variable.startDateText.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.startDateText.setVisibility(View.GONE);
		layoutDate.addView(variable.startDateText, startParams);
	}

	/**
	 * Adds a divider 2 raw pixels high and 1242 design pixels wide, with raw 15-pixel margins
	 * above and below, at the end of mComparisonDiagramView.
	 */
	private static void setLineView(InitComparisonDiagramView.ComparisonDiagramViewVariable variable) {
		View line = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (1242 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				2);
		mParams.setMargins(0, 15, 0, 15);
		line.setLayoutParams(mParams);
		line.setBackgroundResource(R.color.drivider_list);
		variable.mComparisonDiagramView.addView(line);
	}

	/**
	 * Builds the top bar, 1168 by 151 design pixels scaled by RateX, over the
	 * bar_single_comparison background. It then fills the bar with the icon, FunctionView, title,
	 * back button and go button, each sized from RateX as well.
	 */
	private static void setPSUIcon(InitComparisonDiagramView.ComparisonDiagramViewVariable variable) {
		
		RelativeLayout layout = new RelativeLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (151 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.setMargins(0, 0,0,0);
		layout.setLayoutParams(mParams);
		layout.setBackgroundResource(R.drawable.bar_single_comparison);
		
		variable.mComparisonDiagramView.addView(layout);
		
		
		View icon = new View(variable.mContext);
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
				(int) (75 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (46 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		icon.setLayoutParams(iconParams);
		icon.setBackgroundResource(R.drawable.pic013);
		// The icon is GONE but keeps id 1500, because the title is placed RIGHT_OF it.
		icon.setId(1500);
		icon.setVisibility(View.GONE);
		layout.addView(icon);
		
		variable.mFunctionView = new FunctionView(variable.mContext);
		RelativeLayout.LayoutParams functionParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		functionParams.addRule(RelativeLayout.CENTER_VERTICAL);
		functionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Id 1501 lets the title end LEFT_OF the FunctionView at the right edge.
		variable.mFunctionView.setId(1501);
		layout.addView(variable.mFunctionView, functionParams);
		
		
		variable.title = new TextView(variable.mContext);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleParams.addRule(RelativeLayout.RIGHT_OF, icon.getId());
		titleParams.addRule(RelativeLayout.LEFT_OF, variable.mFunctionView.getId());
		
		variable.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		variable.title.setTextColor(Color.BLACK);
		// Single line with END ellipsis, so a long title is cut short with an ellipsis instead of
		// wrapping; the title starts GONE.
		variable.title.setSingleLine(true);
		variable.title.setEllipsize(TextUtils.TruncateAt.END);
		variable.title.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.title.setVisibility(View.GONE);
		layout.addView(variable.title,titleParams);
		
		
		variable.backButton = new BackButton(variable.mContext);
		RelativeLayout.LayoutParams iconBackParams = new RelativeLayout.LayoutParams(
				(int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		iconBackParams.setMargins(5, 20, 0,0);
		// The back button has no alignment rules, so it sits at the bar's top-left, shifted by the
		// raw 5 and 20 pixel margins.
		layout.addView(variable.backButton, iconBackParams);
		
		
		variable.buttonGo = new Button(variable.mContext);
		RelativeLayout.LayoutParams goParams = new RelativeLayout.LayoutParams(
				(int) (200 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (91 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// Uses the same right-edge, vertically centred rules as mFunctionView, so the two share
		// that spot. The raw 30-pixel top margin and 5-pixel right margin then shift the button.
		goParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		goParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.buttonGo.setBackgroundResource(R.drawable.but_selector_go);
		// Id 1503 is the value the date row's text strip uses in its LEFT_OF rule.
		variable.buttonGo.setId(1503);
		goParams.setMargins(0, 30, 5,0);
		layout.addView(variable.buttonGo, goParams);
	}

}
