/*
 * Sets up a one-column grid of three icon cells and opens a diagram screen when a cell is tapped.
 * init stores the grid, context and user-data preferences in a shared holder, applies the grid
 * layout through LayoutAnalysisGridView and attaches the click listener. It installs the adapter
 * only after a one-second delay. On a tap, the tapped index is recorded and the grid redrawn so
 * that cell shows its highlighted drawable. The main fragment container is then replaced by a
 * FragmentDiagram on the back stack, with a "type" argument read from the grid view.
 */
package com.gallevo.TtDPSG.object.total.gird;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.analysis.diagram.FragmentDiagram;

public class InitAnalysisGridView {

	private AnalysisGridViewVariable variable;
	
	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Store the index before notifying the adapter, so getView paints this cell with
			// icon_l and every other cell with icon.
			variable.position = position;
			variable.adapter.notifyDataSetChanged();
			// This calls the grid view's own getPosition, not the method in this class.
			int type = variable.mAnalysisGridView.getPosition();
			FragmentTransaction ft = ((FragmentActivity) variable.mContext).getSupportFragmentManager().beginTransaction();
			Fragment fragment = new FragmentDiagram();
			Bundle bundle = new Bundle();
			bundle.putInt("type", type);
			fragment.setArguments(bundle);
			// Adding to the back stack lets Back return from the diagram to this grid.
			ft.addToBackStack(null);
			ft.replace(R.id.main_fragment, fragment).commit();
		}
	};
	
	int getPosition() {
		// Maps the selected index to a code: 0 gives 19, 1 gives 18 and 2 gives 20. Any other
		// value, including the initial -1, gives 0.
		return variable.position == 0 ? 19 : variable.position == 1 ? 18 : variable.position == 2 ? 20 : 0;
	}
	
	void init(AnalysisGridView analysisGridView, Context context) {
		variable = new AnalysisGridViewVariable();
		variable.mContext = context;
		variable.mAnalysisGridView = analysisGridView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutAnalysisGridView.setView(variable);
		initListener();
		// Cell size is the grid height divided by three, and the height is zero before layout.
		// Creating the adapter a second later lets the cells be measured from the laid-out grid.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				variable.adapter = new AdapterGrid();
				variable.mAnalysisGridView.setAdapter(variable.adapter);
			}
		}, 1000);
	}
	
	class AnalysisGridViewVariable {
    	
    	public AnalysisGridView mAnalysisGridView;
    	public SharedPreferences mPrefs;
    	public AdapterGrid adapter;
    	public Context mContext;
    	/**
    	 * -1 means no cell is selected, so every cell starts with its normal icon.
    	 */
    	public int position = -1;
    	public View ViewTime;
    	public View ViewCost;
    	public View ViewKw;
    	
    }
	
	private void initListener() {
		variable.mAnalysisGridView.setOnItemClickListener(listener);
	}

	/**
	 * icon and icon_l are parallel arrays indexed by cell position. Their length of 3 is the
	 * adapter's item count.
	 */
	private final int[] icon = new int[] {R.drawable.btn_total_time, R.drawable.btn_total_cost, R.drawable.btn_kwh};
	private final int[] icon_l = new int[] {R.drawable.btn_total_time_l, R.drawable.btn_total_cost_l, R.drawable.btn_kwh_l};
	private final int[] but_selector = new int[] {
			R.drawable.but_selector_time, 
			R.drawable.but_selector_cost, 
			R.drawable.but_selector_kw
	};
	
	class AdapterGrid extends BaseAdapter {
		
		@Override
		public int getCount() {
			return icon.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolder {
			public View view;
		}
		
		@Override
		public View getView(int position, View v, ViewGroup vg) {
			ViewHolder holder;
			// A recycled view already carries its holder in its tag, so a new cell view is built
			// only when none is supplied.
			if (v == null) {
				holder = new ViewHolder();
				v = LayoutAnalysisGridView.setAdapterView(variable, holder);
				v.setTag(holder);
			}
			else {
				holder = (ViewHolder) v.getTag();
			}
			if (variable.position == position) {
				holder.view.setBackgroundResource(icon_l[position]);
			}
			else {
				holder.view.setBackgroundResource(icon[position]);
			}
			return v;
		}
		
	}

}
