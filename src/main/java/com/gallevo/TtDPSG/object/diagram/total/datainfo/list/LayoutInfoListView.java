/*
 * Builds the info list's views in code. setView styles the list itself, and setAdapterList creates
 * one row layout for each new convertView, storing the row's child views in the adapter's
 * ViewHolder. Sizes are the stored RateX preference times fixed design values, so an unset RateX
 * (0) shrinks every scaled size to zero.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InitInfoListView.AdapterList;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InitInfoListView.InfoListViewVariable;

public class LayoutInfoListView {
	
	static void setView(InfoListViewVariable variable){		
		// Rows are separated by a 2 px divider, and the transparent selector hides the press
		// highlight.
		variable.mInfoListView.setDivider(variable.mContext.getResources().getDrawable(R.color.drivider_list));
		variable.mInfoListView.setDividerHeight(2);
		variable.mInfoListView.setBackgroundColor(Color.WHITE);
		variable.mInfoListView.setSelector(android.R.color.transparent);
	}
	

    
    static View setAdapterList(InfoListViewVariable variable,AdapterList.ViewHolder holder){
    	
    	RelativeLayout layout = new RelativeLayout(variable.mContext);
    	// Row height is RateX×120; for example, RateX 0.5 gives 60 px.
    	AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*120));
    	layout.setLayoutParams(mParams);
    	layout.setPadding(10, 10, 10, 10);
    	
    	holder.picView = new RecyclingImageView(variable.mContext);
    	RelativeLayout.LayoutParams picParams = new RelativeLayout.LayoutParams((int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(230)) , (int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(275)));
    	picParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	// The fixed ids 1300 and 1301 let the name view be placed RIGHT_OF the picture and LEFT_OF
    	// the time label. They must be set before those rules read getId().
    	holder.picView.setId(1300);
    	picParams.setMargins(10, 10, 10, 10);
    	layout.addView(holder.picView, picParams);
    	
    	

    	holder.view = new View(variable.mContext);
    	RelativeLayout.LayoutParams colorParams = new RelativeLayout.LayoutParams((int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(32)) , (int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(32)));
    	colorParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	// This 32-unit square is created but set to GONE, so it takes no space in the row.
    	holder.view.setVisibility(View.GONE);
    	layout.addView(holder.view, colorParams);
    	
    	
    	holder.time = new TextView(variable.mContext);
    	RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams((int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(200)) , (int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*(62)));
    	timeParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	timeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); 
    	holder.time.setTextColor(Color.BLACK);
    	holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    	holder.time.setSingleLine(true);
    	holder.time.setEllipsize(TruncateAt.END);
    	// This green is only a default; getView overwrites the background with a palette color for
    	// each row.
    	holder.time.setBackgroundColor(0xFF70C42A);
    	holder.time.setId(1301);
    	holder.time.setGravity(Gravity.CENTER);   	
    	// The font is loaded from assets once for each created row and is shared by that row's
    	// time and name labels.
    	Typeface MyFont = Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf");
    	holder.time.setTypeface(MyFont);
    	layout.addView(holder.time, timeParams);
    	
    	holder.name = new TextView(variable.mContext);
    	// The name fills the space between the picture and the time label, on one line with an
    	// ellipsis when it is too long.
    	RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT ,LayoutParams.WRAP_CONTENT);
    	nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	nameParams.addRule(RelativeLayout.LEFT_OF , holder.time.getId());
    	nameParams.addRule(RelativeLayout.RIGHT_OF , holder.picView.getId());
    	nameParams.setMargins(26, 0, 26, 0);
    	holder.name.setTextColor(Color.BLACK);
    	holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	holder.name.setSingleLine(true);
    	holder.name.setEllipsize(TruncateAt.END);
    	holder.name.setTypeface(MyFont);
    	layout.addView(holder.name, nameParams);
    	
    	
    	return layout;
    }
}
