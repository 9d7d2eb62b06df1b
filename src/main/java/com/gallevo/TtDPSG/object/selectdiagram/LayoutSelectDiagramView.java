/*
 * Builds the selection screen in code. At the top is a title bar with a hidden icon, the
 * FunctionView on the right, a title and a back button. Below it a ScrollView holds a vertical
 * layout of three function grids, PSU, VGA and CPU, with a divider line between each pair. Sizes
 * are scaled by the RateX factor from the user preferences. setView fixes the build order: the
 * scroll view must exist before its inner layout, and the inner layout before the grids and lines.
 * Each grid is appended to mFunctionGridViewList in the order InitSelectDiagramView expects.
 */
package com.gallevo.TtDPSG.object.selectdiagram;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.selectdiagram.InitSelectDiagramView.SelectDiagramViewVariable;
import com.gallevo.TtDPSG.object.selectdiagram.function.FunctionView;
import com.gallevo.TtDPSG.object.selectdiagram.grid.FunctionGridView;
import com.gallevo.TtDPSG.object.selectdiagram.grid.InitFunctionGridView;

public class LayoutSelectDiagramView {
	
	static void setView(SelectDiagramViewVariable variable) {
		
		variable.mSelectDiagramView.setOrientation(LinearLayout.VERTICAL);
		variable.mSelectDiagramView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mSelectDiagramView.setBackgroundColor(Color.WHITE);
		
		// The title bar is added first, outside the scroll view, so it stays in place while the
		// grids scroll.
		setTitleIcon(variable);
		setScrollLayout(variable);
		setSelectDiagramLayout(variable);
		setGridView(variable, InitFunctionGridView.TYPE_FUNCTION_PSU);
		setLineView(variable);
		setGridView(variable, InitFunctionGridView.TYPE_FUNCTION_VGA);
		setLineView(variable);
		setGridView(variable, InitFunctionGridView.TYPE_FUNCTION_CPU);
		
	}
	
	/**
	 * A ScrollView holds only one child, so the grids and lines go into this layout.
	 */
	private static void setSelectDiagramLayout(SelectDiagramViewVariable variable){
		
		variable.mSelectDiagramViewLayout = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	
    	variable.mSelectDiagramViewLayout.setOrientation(LinearLayout.VERTICAL);
    	variable.mSelectDiagramViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	// Padding here is in raw pixels and is not scaled by RateX.
    	variable.mSelectDiagramViewLayout.setPadding(0, 18, 0, 18);
    	
    	// Needs setScrollLayout to have run already, or mScrollLayout is still null.
    	variable.mScrollLayout.addView(variable.mSelectDiagramViewLayout, mParams);
		
	}
	
	private static void setScrollLayout(SelectDiagramViewVariable variable){
		
		variable.mScrollLayout = new ScrollView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	
		variable.mScrollLayout.setPadding(0, 18, 0, 18);
    	
    	variable.mSelectDiagramView.addView(variable.mScrollLayout, mParams);
    	 	
		
	}
	
	private static void setGridView(SelectDiagramViewVariable variable, int Type){
		
		// The row count below comes from this grid's getCount, so it depends on Type.
		variable.mFunctionGridView = new FunctionGridView(variable.mContext, Type);
		
		// Height grows with the number of rows of three items
		int rows = (variable.mFunctionGridView.getCount() / 3) + 1;
		// Rows come from integer division plus one: 5 items give 2 rows, 11 give 4, and 6 give 3.
		int padding = 10;
		// Falls back to 0 when RateX is unset. Height is then only rows times padding; with rat
		// 0.5 and 4 rows it is 4*165 + 4*10 = 700.
		float rat = variable.mPrefs.getFloat(SetResolution.RateX, 0);
		
		// The row height is truncated before multiplying. With rat 0.333, (int)(330 * 0.333) is
		// 109, and 3 rows give 327 + 30 = 357. The last term is always 0 whatever rat is.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, rows * ((int)(330 * rat)) +  rows * padding + ((int)(0 * rat)));
		
		variable.mFunctionGridView.setGravity(Gravity.CENTER);
		
		variable.mSelectDiagramViewLayout.addView(variable.mFunctionGridView, mParams);
		// List order ends up PSU, VGA, CPU, matching the grid indices used by goListener.
		variable.mFunctionGridViewList.add(variable.mFunctionGridView);
		
	}
	
	/**
	 * Divider is 5 pixels high with 10 pixels of margin below, neither scaled.
	 */
	private static void setLineView(SelectDiagramViewVariable variable){
		View line = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 5);
		mParams.setMargins(0, 0, 0, 10);
		
		line.setLayoutParams(mParams);
		line.setBackgroundResource(R.color.drivider_list);
		variable.mSelectDiagramViewLayout.addView(line);
		
	}
	
	/**
	 * The title bar is 1168 by 151 scaled units. With RateX 0.5 it is 584 by 75, after 75.5 is
	 * truncated.
	 */
	private static void setTitleIcon(SelectDiagramViewVariable variable){
		RelativeLayout layout = new RelativeLayout(variable.mContext);
    	LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
    			(int)(1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), 
    			(int)(151 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
    	mParams.setMargins(0, 0, 0, 0);
    	layout.setLayoutParams(mParams);
    	layout.setBackgroundResource(R.drawable.single_comparison_bar_data);
    	
    	variable.mSelectDiagramView.addView(layout);
    	
    	View icon = new View(variable.mContext);
    	RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
    			(int)(75 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), 
    			(int)(46 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
    	icon.setLayoutParams(iconParams);
    	icon.setBackgroundResource(R.drawable.pic013);
    	// Ids let the title's RIGHT_OF and LEFT_OF rules refer to the icon and the FunctionView.
    	// Both ids are set before getId is read.
    	icon.setId(1000);
    	// Hidden, yet it is still the anchor for the title's RIGHT_OF rule.
    	icon.setVisibility(View.GONE);
    	layout.addView(icon);		
    	
    	variable.mFunctionView = new FunctionView(variable.mContext);
    	RelativeLayout.LayoutParams functionParams = new RelativeLayout.LayoutParams(
    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	functionParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	functionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	variable.mFunctionView.setId(1001);
    	layout.addView(variable.mFunctionView, functionParams);
    	    	
    	variable.title = new TextView(variable.mContext);
    	RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
    			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	titleParams.addRule(RelativeLayout.LEFT_OF, variable.mFunctionView.getId());
    	titleParams.addRule(RelativeLayout.RIGHT_OF, icon.getId());
    	    	
    	variable.title.setTextColor(Color.WHITE);
    	variable.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	variable.title.setSingleLine(true);
    	// Long titles stay on one line and end with an ellipsis.
    	variable.title.setEllipsize(TextUtils.TruncateAt.END);
    	variable.title.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
    	variable.title.setVisibility(View.GONE);
    	layout.addView(variable.title, titleParams); 
        	
    	// Added last with no position rules, so it sits at the top left and draws over the views
    	// added before it.
    	variable.backButton = new BackButton(variable.mContext);
    	RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
    			(int)(120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), 
    			(int)(120 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
    	backParams.setMargins(5, 20, 0, 0);
    	
    	layout.addView(variable.backButton, backParams);
    	
	}
}
