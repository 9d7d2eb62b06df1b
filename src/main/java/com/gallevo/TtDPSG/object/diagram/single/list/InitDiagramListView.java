/*
 * Holds the state behind a DiagramListView and fills it with views. init sets up the inner layout
 * once. Then setAdapterSelect replaces its contents with a title bar and a DiagramView for each
 * metric index in arrayList, followed by three total lines from Power. All steps share one
 * DiagramListViewVariable with LayoutDiagramListView, which creates the views. The click listener
 * on each bar uses listChildView to find that bar's diagram, so bar index and list position must
 * match.
 */
package com.gallevo.TtDPSG.object.diagram.single.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;

import de.greenrobot.daoexample.Power;

import java.util.ArrayList;
import java.util.List;

public class InitDiagramListView {
	private DiagramListViewVariable variable;

	/**
	 * Title bar drawables indexed by the values in arrayList, 0 to 17; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int[] title = {  R.drawable.diagram_title_efficiency, R.drawable.diagram_title_fan_speed,
			R.drawable.diagram_title_33v_voltage, R.drawable.diagram_title_5v_voltage,
			R.drawable.diagram_title_12v_voltage, 
			R.drawable.diagram_title_33v_current, R.drawable.diagram_title_5v_current,
			R.drawable.diagram_title_12v_current, R.drawable.diagram_title_watts, R.drawable.diagram_title_temperature,
			R.drawable.diagram_title_vga_current, R.drawable.diagram_title_vga_voltage,
			R.drawable.diagram_title_vga_watts, R.drawable.diagram_title_vga_temperature,
			R.drawable.diagram_title_cpu_current, R.drawable.diagram_title_cpu_voltage,
			R.drawable.diagram_title_cpu_watts, R.drawable.diagram_title_cpu_tenperature
		};
	
	class DiagramListViewVariable {
		public DiagramListView mDiagramListView;
		public Context mContext;
		public SharedPreferences mPrefs;
		public LinearLayout layout;
		public ArrayList<Integer> arrayList;

		public List<ItemRecord> listRecords;
		public TextView totleTime, totleCost, totleKW;

		public List<View> listChildView;

		public Power power;
		
		// Toggles the diagram below a title bar; the tag holds the row index
		public View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				// isShown also requires every ancestor to be visible. Hiding swaps in btn_open,
				// and showing swaps in btn_close.
				int row = (Integer) v.getTag();
				if (variable.listChildView.get(row).isShown()) {
					variable.listChildView.get(row).setVisibility(View.GONE);
					v.setBackgroundResource(R.drawable.btn_open);
				} else {
					variable.listChildView.get(row).setVisibility(View.VISIBLE);
					v.setBackgroundResource(R.drawable.btn_close);
				}

			}
		};
		
	}

	void init(DiagramListView diagramListView,Context context) {
		variable = new DiagramListViewVariable();
		variable.mContext = context ;
		variable.mDiagramListView = diagramListView;
		// These preferences supply the RateX factor that every scaled size is multiplied by.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		variable.mDiagramListView.setBackgroundResource(R.drawable.diagramview_bg);
		LayoutDiagramListView.setView(variable);
	}


	void setAdapterSelect(Power power, List<ItemRecord> listRecords, ArrayList<Integer> arrayList, boolean 是否以天計算, long startMS, long endMS) {
		variable.arrayList = arrayList;
		variable.listRecords = listRecords;
		variable.power = power;

		// A fresh child list and removeAllViews make each call a full rebuild, so old bars,
		// diagrams and totals don't pile up. Entry x of listChildView always belongs to the bar
		// tagged x.
		variable.listChildView = new ArrayList<View>();
		variable.layout.removeAllViews();


		for (int x = 0; x < variable.arrayList.size(); x++) {

			View viewGroup = LayoutDiagramListView.setGroupAdapterView(variable, x);
			
			// For example, an arrayList of [8, 9] yields the watts bar and then the temperature
			// bar.
			viewGroup.setBackgroundResource(title[variable.arrayList.get(x)]);
			
			RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
					(int) (1100 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
					(int) (90 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

			// barParams replace the params the bar was built with, so it ends up 1100 by 90 design
			// pixels scaled by RateX.
			variable.layout.addView(viewGroup, barParams);

			View viewChild = LayoutDiagramListView.setChildAdapterList(variable);

			// Finds the diagram by the id 1200 that setChildAdapterList gives it.
			DiagramView mDiagramView = (DiagramView) viewChild.findViewById(1200);

			mDiagramView.setData(variable.listRecords, variable.arrayList.get(x), 是否以天計算, startMS, endMS);

			variable.listChildView.add(viewChild);

			variable.layout.addView(viewChild);
		}

		// Totals are appended after the last diagram, or alone if arrayList is empty. power must
		// not be null here, since its getters are called directly. Each label and value are joined
		// by a full-width colon.
		LayoutDiagramListView.setTotalView(variable);
		variable.totleTime.setText(variable.mContext.getResources().getString(R.string.TotalTime) + "：" + variable.power.getTotal_time());
		variable.totleCost.setText(variable.mContext.getResources().getString(R.string.TotalCost) + "：" + variable.power.getTotal_cost());
		variable.totleKW.setText(variable.mContext.getResources().getString(R.string.TotalkWh) + "：" + variable.power.getTotal_kwh());
	}

}
