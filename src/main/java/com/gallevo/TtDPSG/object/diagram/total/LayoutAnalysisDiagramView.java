/*
 * Builds the widget tree of the total-analysis screen inside the holder's AnalysisDiagramView. It
 * stores the widgets that InitAnalysisDiagramView uses later (title, Go button, date labels,
 * function view, data info view) back into the holder. setView stacks four rows vertically: a
 * header bar, the date-range row, a divider, and the data info view. Pixel sizes are base numbers
 * multiplied by the RateX float in the holder's shared preferences, which defaults to 0 when
 * absent. The steps run in a fixed order, because the date row positions itself against the Go
 * button that the header creates.
 */
package com.gallevo.TtDPSG.object.diagram.total;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.diagram.function.FunctionView;
import com.gallevo.TtDPSG.object.diagram.total.InitAnalysisDiagramView.AnalysisDiagramViewVariable;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.DataInfoView;

public class LayoutAnalysisDiagramView {
	
	static void setView(AnalysisDiagramViewVariable variable) {
		variable.mAnalysisDiagramView.setOrientation(LinearLayout.VERTICAL);
		variable.mAnalysisDiagramView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mAnalysisDiagramView.setBackgroundColor(Color.WHITE);
		// The header must be built before the date row: setDateView calls
		// variable.buttonGo.getId(), and buttonGo is still null until setPSUIcon creates it.
		setPSUIcon(variable);
		setDateView(variable);
		setLineView(variable);
		setDataInfo(variable);
	}
	
	private static void setDataInfo(AnalysisDiagramViewVariable variable) {
		variable.mDataInfoView = new DataInfoView(variable.mContext);
		// The data info view spans the full width and takes the height its content needs.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		variable.mAnalysisDiagramView.addView(variable.mDataInfoView, mParams);
	}

	private static void setDateView(AnalysisDiagramViewVariable variable) {
		RelativeLayout mRelativeLayout = new RelativeLayout(variable.mContext);
		// Width and height scale with RateX. At RateX 0.5 the row is 500 by 60 px, and with no
		// stored RateX both sizes are 0.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(1000 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(120 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		mRelativeLayout.setGravity(Gravity.CENTER_VERTICAL);
		// These margins are raw pixels and are not scaled by RateX.
		mParams.setMargins(0, 10, 0, 10);
		variable.mAnalysisDiagramView.addView(mRelativeLayout, mParams);
		View mIcon = new View(variable.mContext);
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int)(122 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(101 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		mIcon.setBackgroundResource(R.drawable.icon_calendar);
		// The id must be set before the RIGHT_OF rule below, because addRule records the id number
		// at the moment it is called.
		mIcon.setId(1602);
		mRelativeLayout.addView(mIcon, iconParams);
		LinearLayout linear = new LinearLayout(variable.mContext);
		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Uses the Go button id that setPSUIcon set. The label area stretches between the calendar
		// icon and that anchor.
		linearParams.addRule(RelativeLayout.LEFT_OF, variable.buttonGo.getId());
		linearParams.addRule(RelativeLayout.RIGHT_OF, mIcon.getId());
		linear.setOrientation(LinearLayout.HORIZONTAL);
		linear.setGravity(Gravity.CENTER_VERTICAL);
		linearParams.setMargins(10, 0, 0, 0);
		mRelativeLayout.addView(linear, linearParams);
		variable.date = new TextView(variable.mContext);
		LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		variable.date.setTextColor(Color.BLACK);
		variable.date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		variable.date.setText(R.string.period_date);
		variable.date.setGravity(Gravity.CENTER_VERTICAL);
		// Every text widget here uses the same asset font, loaded by its path. createFromAsset
		// throws if the asset is not found.
		Typeface tf = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		variable.date.setTypeface(tf);
		linear.addView(variable.date, dateParams);
		// Horizontal row holding the start label, a dash and the end label.
		final LinearLayout mLayout = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayout.setOrientation(LinearLayout.HORIZONTAL);
		linear.addView(mLayout, layoutParams);
		// No text is set here. InitAnalysisDiagramView fills it from its runnable or the date
		// picker and attaches the click listener that opens the picker.
		variable.startDateText = new TextView(variable.mContext);
		LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		variable.startDateText.setPadding(20, 10, 20, 10);
		variable.startDateText.setGravity(Gravity.CENTER_VERTICAL);
		variable.startDateText.setTextColor(Color.BLACK);
		variable.startDateText.setBackgroundColor(Color.argb(225, 215, 215, 216));
		variable.startDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tf = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		variable.startDateText.setTypeface(tf);
		mLayout.addView(variable.startDateText, startParams);
		// Plain dash separator between the two date labels.
		TextView line = new TextView(variable.mContext);
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lineParams.setMargins(5, 0, 5, 0);
		line.setGravity(Gravity.CENTER_VERTICAL);
		line.setTextColor(Color.BLACK);
		line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		line.setText("-");
		tf = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		line.setTypeface(tf);
		mLayout.addView(line, lineParams);
		// Styled the same as startDateText so the two dates look alike.
		variable.endDateText = new TextView(variable.mContext);
		LinearLayout.LayoutParams endParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		variable.endDateText.setPadding(20, 10, 20, 10);
		variable.endDateText.setGravity(Gravity.CENTER_VERTICAL);
		variable.endDateText.setBackgroundColor(Color.argb(225, 215, 215, 216));
		variable.endDateText.setTextColor(Color.BLACK);
		variable.endDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tf = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
		variable.endDateText.setTypeface(tf);
		mLayout.addView(variable.endDateText, endParams);
	}

	
	private static void setLineView(AnalysisDiagramViewVariable variable) {
		View line = new View(variable.mContext);
		// The divider is 1168 times RateX wide, while its height of 2 px is not scaled.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), 2);
		mParams.setMargins(0, 15, 0, 15);
		line.setLayoutParams(mParams);
		// Colour comes from a color resource applied as the background.
		line.setBackgroundResource(R.color.drivider_list);
		variable.mAnalysisDiagramView.addView(line);
	}
	

	private static void setPSUIcon(AnalysisDiagramViewVariable variable) {
		RelativeLayout mRelativeLayout = new RelativeLayout(variable.mContext);
		// Header bar of 1168 by 151 base units. At RateX 0.5 it is 584 by 75 px after the int cast
		// truncates 75.5.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)(1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(151 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		mParams.setMargins(0, 0, 0, 0);
		mRelativeLayout.setLayoutParams(mParams);
		mRelativeLayout.setBackgroundResource(R.drawable.bar_total_analysis);
		variable.mAnalysisDiagramView.addView(mRelativeLayout);
		View icon = new View(variable.mContext);
		// The icon is hidden but keeps id 1600 so the title's RIGHT_OF rule has an anchor.
		RelativeLayout.LayoutParams popParams = new RelativeLayout.LayoutParams((int)(75 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(46 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		icon.setLayoutParams(popParams);
		icon.setBackgroundResource(R.drawable.pic013);
		icon.setId(1600);
		icon.setVisibility(View.GONE);
		mRelativeLayout.addView(icon);
		variable.mFunctionView = new FunctionView(variable.mContext);
		RelativeLayout.LayoutParams functionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		functionParams.addRule(RelativeLayout.CENTER_VERTICAL);
		functionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Id 1601 lets the title's LEFT_OF rule keep the title clear of the function view at the
		// right edge.
		variable.mFunctionView.setId(1601);
		mRelativeLayout.addView(variable.mFunctionView, functionParams);
		variable.title = new TextView(variable.mContext);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The title sits between the icon and the function view, on a single line, and is cut with
		// an ellipsis at the end when too long.
		titleParams.addRule(RelativeLayout.RIGHT_OF,icon.getId());
		titleParams.addRule(RelativeLayout.LEFT_OF,variable.mFunctionView.getId());
		variable.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		variable.title.setTextColor(Color.WHITE);
		variable.title.setSingleLine(true);
		variable.title.setEllipsize(TextUtils.TruncateAt.END);
		Typeface tf = Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf");
		variable.title.setTypeface(tf);
		// The title is created hidden, so the text that init sets does not show unless its
		// visibility is changed.
		variable.title.setVisibility(View.GONE);
		mRelativeLayout.addView(variable.title,titleParams);
		// No alignment rules are set, so the back button sits at the top-left corner, 20 px from
		// each edge.
		variable.backButton = new BackButton(variable.mContext);
		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams((int)(120 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(120 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		backParams.setMargins(20, 20, 0, 0);
		mRelativeLayout.addView(variable.backButton,backParams);
		// Id 1503 is set here and read by setDateView, which runs next.
		variable.buttonGo = new Button(variable.mContext);
		RelativeLayout.LayoutParams goParams = new RelativeLayout.LayoutParams((int)(200 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)), (int)(91 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		goParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		goParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.buttonGo.setBackgroundResource(R.drawable.but_selector_go);
		variable.buttonGo.setId(1503);
		variable.buttonGo.setClickable(true);
		// Only the top and right margins are non-zero, and they are raw pixels not scaled by
		// RateX.
		goParams.setMargins(0, 30, 5, 0);
		mRelativeLayout.addView(variable.buttonGo,goParams);
	}
	
}
