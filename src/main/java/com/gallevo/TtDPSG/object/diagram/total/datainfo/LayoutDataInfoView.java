/*
 * Builds the scrolling info view's content from the shared DataInfoViewVariable, storing each
 * child it creates back in that variable. setView must run first, because every other step adds to
 * variable.layout, and its call order fixes the vertical stack: title row, chart area, divider,
 * info list, bottom strip. Most sizes are a base pixel count times the saved RateX factor, so with
 * RateX 0.5 a base of 1168 becomes 584 pixels, while a missing RateX reads as 0 and gives
 * zero-sized views.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.InitDataInfoView.DataInfoViewVariable;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.KindView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InfoListView;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;

public class LayoutDataInfoView {
	/**
	 * Creates a vertical, centered white column and adds it to the scroll view at full width; the
	 * 20-pixel bottom padding leaves room under the last child.
	 */
	static void setView(DataInfoViewVariable variable) {
		variable.layout = new LinearLayout(variable.mContext);
		LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		variable.layout.setOrientation(LinearLayout.VERTICAL);
		variable.layout.setGravity(Gravity.CENTER);
		variable.layout.setPadding(0, 0, 0, 20);
		variable.layout.setBackgroundColor(Color.WHITE);
		variable.mDataInfoView.addView(variable.layout,mParams);
		setTitleView(variable);
		setDiagramView(variable);
		setLineView(variable);
		setInfoListView(variable);
		setLineView2(variable);
	}
	/**
	 * A white strip 540×RateX wide and 6 pixels high; on the white column it shows only as space
	 * below the list.
	 */
	private static void setLineView2(DataInfoViewVariable variable) {
		View line = new View(variable.mContext);
		LayoutParams mParams = new LayoutParams((int)(540*variable.mPrefs.getFloat(SetResolution.RateX, 0)),6);
		line.setBackgroundColor(Color.WHITE);
		variable.layout.addView(line,mParams);
	}

	/**
	 * The list is 1000×RateX wide, and its height follows its content.
	 */
	private static void setInfoListView(DataInfoViewVariable variable) {
		variable.mInfoListView = new InfoListView(variable.mContext);
		LayoutParams mParams = new LayoutParams((int)(1000*variable.mPrefs.getFloat(SetResolution.RateX, 0)),LayoutParams.WRAP_CONTENT);
		variable.layout.addView(variable.mInfoListView,mParams);
	}
	/**
	 * A full-width, 4-pixel grey rule between the chart area and the list.
	 */
	private static void setLineView(DataInfoViewVariable variable) {
		View line = new View(variable.mContext);
		LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT,4);
		line.setBackgroundColor(0xff565656);
		line.setPadding(0, 10, 0, 10);
		variable.layout.addView(line,mParams);
	}
	/**
	 * The chart area is a relative layout of 1168×800 scaled pixels holding three overlapping
	 * children; later children draw above earlier ones, so the kind switch ends up on top.
	 */
	private static void setDiagramView(DataInfoViewVariable variable) {
		variable.layoutDiagram = new RelativeLayout(variable.mContext);
		LayoutParams mParams = new LayoutParams((int)(1168*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(800*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.layoutDiagram.setBackgroundColor(Color.WHITE);
		variable.layout.addView(variable.layoutDiagram,mParams);
		
		
		variable.m曲線圖View = new DiagramView(variable.mContext);
		RelativeLayout.LayoutParams 曲線圖Params = new RelativeLayout.LayoutParams((int)(1000*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(600*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		曲線圖Params.addRule(RelativeLayout.CENTER_IN_PARENT);
		variable.layoutDiagram.addView(variable.m曲線圖View,曲線圖Params);
		
		// This second chart view is a square of 700×700 scaled pixels, centered in the same box as
		// the first, so the two occupy the same area.
		variable.m甜甜圈View = new com.melleno.diagramview.u751cu751cu5708.DiagramView(variable.mContext);
		RelativeLayout.LayoutParams 甜甜圈Params = new RelativeLayout.LayoutParams((int)(700*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(700*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		甜甜圈Params.addRule(RelativeLayout.CENTER_IN_PARENT);
		variable.layoutDiagram.addView(variable.m甜甜圈View,甜甜圈Params);
		
		// The kind switch is pinned to the bottom-right corner with 14 pixels of inner padding,
		// and its white background covers whatever chart lies beneath it.
		variable.mKindView = new KindView(variable.mContext);
		RelativeLayout.LayoutParams kindParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		kindParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		kindParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		variable.mKindView.setPadding(0, 0, 14, 14);
		variable.mKindView.setBackgroundColor(Color.WHITE);
		variable.layoutDiagram.addView(variable.mKindView,kindParams);
	}
	/**
	 * The title row is 1168×100 scaled pixels, matching the width of the chart area.
	 */
	private static void setTitleView(DataInfoViewVariable variable) {
		variable.title = new RelativeLayout(variable.mContext);
		LayoutParams mParams = new LayoutParams((int)(1168*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(100*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.layout.addView(variable.title,mParams);
		
		// A 48×48 scaled button at the right of the title row sends its clicks to
		// variable.listener; it is added with GONE visibility, so it takes no space in the row.
		View view = new View(variable.mContext);
		RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams((int)(48*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(48*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		view.setBackgroundResource(R.drawable.btn045);
		view.setOnClickListener(variable.listener);
		view.setVisibility(View.GONE);
		variable.title.addView(view,viewParams);
	}
	
	
}
