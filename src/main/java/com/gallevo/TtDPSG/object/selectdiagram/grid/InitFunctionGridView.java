/*
 * Drives a grid of icon toggles for one device type. init builds a holder with the context, the
 * preferences, an empty SparseBooleanArray of selected positions and the type, then attaches
 * AdapterGrid, styles the grid and registers the click listener. Clicks flip one position and
 * setSelectAll sets or clears a range; after each change notifyDataSetChanged makes getView redraw
 * every cell with its normal or highlighted drawable, picked from the icon arrays of the type.
 */
package com.gallevo.TtDPSG.object.selectdiagram.grid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class InitFunctionGridView {
	/**
	 * Type codes passed to the FunctionGridView constructor; any other value gives an empty grid,
	 * because getCount returns 0 and no switch case matches.
	 */
	public static final int TYPE_FUNCTION_PSU = 1000;
	public static final int TYPE_FUNCTION_VGA = 2000;
	public static final int TYPE_FUNCTION_CPU = 3000;
	
	private FunctionGridViewVariable variable;
	
	private final int psu = R.drawable.icon_psu; 
	/**
	 * Each normal array pairs by position with its _l array, which holds the selected drawable;
	 * both must keep the same length, since getView indexes them with the same position. Index 0
	 * is the device icon in both.
	 */
	private final int[] psu_icon ={R.drawable.icon_psu,R.drawable.btn_efficiency,R.drawable.btn_fan_speed,R.drawable.btn_33v_voltage,R.drawable.btn_5v_voltage,
								   R.drawable.btn_12v_voltage,R.drawable.btn_33v_current,R.drawable.btn_5v_current,R.drawable.btn_12v_current,R.drawable.btn_watts,R.drawable.btn_temperature};
	private final int[] psu_icon_l ={R.drawable.icon_psu,R.drawable.btn_efficiency_l,R.drawable.btn_fan_speed_l,R.drawable.btn_33v_voltage_l,R.drawable.btn_5v_voltage_l,
		   R.drawable.btn_12v_voltage_l,R.drawable.btn_33v_current_l,R.drawable.btn_5v_current_l,R.drawable.btn_12v_current_l,R.drawable.btn_watts_l,R.drawable.btn_temperature_l};


	private final int vga = R.drawable.icon_vga; 
	private final int[] vga_icon ={R.drawable.icon_vga,R.drawable.btn_vga_current,R.drawable.btn_vga_voltage,R.drawable.btn_vga_watts,R.drawable.btn_vga_temperature};
	private final int[] vga_icon_l ={R.drawable.icon_vga,R.drawable.btn_vga_current_l,R.drawable.btn_vga_voltage_l,R.drawable.btn_vga_watts_l,R.drawable.btn_vga_temperature_l};
	
	private final int cpu = R.drawable.icon_cpu; 
	private final int[] cpu_icon ={R.drawable.icon_cpu,R.drawable.btn_cpu_current,R.drawable.btn_cpu_voltage,R.drawable.btn_cpu_watts,R.drawable.btn_cpu_temperature};
	private final int[] cpu_icon_l ={R.drawable.icon_cpu,R.drawable.btn_cpu_current_l,R.drawable.btn_cpu_voltage_l,R.drawable.btn_cpu_watts_l,R.drawable.btn_cpu_temperature_l};
   

	void init(FunctionGridView functionGridView, Context context,int Type) {
		variable = new FunctionGridViewVariable();
		variable.mContext = context;
		variable.selectAll = false;
		variable.mFunctionGridView = functionGridView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		variable.sbArray  = new SparseBooleanArray();
		variable.Type 		= Type;
		variable.adapter = new AdapterGrid();
		variable.mFunctionGridView.setAdapter(variable.adapter);
		LayoutFunctionGridView.setView(variable);
		initListener(Type);
	}


	SparseBooleanArray getSbArray() {
		return variable.sbArray;
	}


	/**
	 * Setting true marks positions 1 to length-1 as selected (1 to 10 for PSU) and leaves position
	 * 0 untouched; setting false empties the whole array, including any position 0 a click had
	 * set.
	 */
	void setSelectAll(boolean selectAll) {
		
		variable.selectAll = selectAll;
		if(variable.selectAll){
			// index 0 is the device icon, so selection starts at 1
			switch(variable.Type){
			case TYPE_FUNCTION_PSU:
				for(int x=1;x<psu_icon.length;x++)
					variable.sbArray.put(x, true);
				break;
			case TYPE_FUNCTION_VGA:
				for(int x=1;x<vga_icon.length;x++)
					variable.sbArray.put(x, true);
				break;
			case TYPE_FUNCTION_CPU:
				for(int x=1;x<cpu_icon.length;x++)
					variable.sbArray.put(x, true);
				break;
			}
		}else{
			variable.sbArray.clear();
		}
	 // Makes the grid call getView again so the icons match the new selection.
	 variable.adapter.notifyDataSetChanged();
	}


	class AdapterGrid extends BaseAdapter {

		@Override
		public int getCount() {
			// The cell count is the length of the type's normal array: 11 for PSU, 5 for VGA and
			// CPU.
			int length=0;
			switch(variable.Type){
			case TYPE_FUNCTION_PSU:
				length = psu_icon.length;
				break;
			case TYPE_FUNCTION_VGA:
				length = vga_icon.length;
				break;
			case TYPE_FUNCTION_CPU:
				length = cpu_icon.length;
				break;
			}
			return length;
		}

		@Override
		public Object getItem(int position) {
			// Items carry no data beyond their position; the selection array holds the rest.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			ViewHolder holder;
			
			// A new cell gets its view from LayoutFunctionGridView and keeps the holder in its
			// tag; a recycled cell reuses that holder, so the background below must be set on
			// every call.
			if (contentView == null) {
				holder = new ViewHolder();
				contentView = LayoutFunctionGridView.setAdapterView(variable,holder);
				contentView.setTag(holder);
				holder.type   = variable.Type;
			} else {
				holder = (ViewHolder) contentView.getTag();
			}
			
			switch(variable.Type){
			case TYPE_FUNCTION_PSU:
				// A position missing from sbArray counts as unselected.
				if(variable.sbArray.get(position,false))
					holder.view.setBackgroundResource(psu_icon_l[position]);
				else
					holder.view.setBackgroundResource(psu_icon[position]);
				break;
				
			case TYPE_FUNCTION_VGA:
				if(variable.sbArray.get(position,false))
					holder.view.setBackgroundResource(vga_icon_l[position]);
				else
					holder.view.setBackgroundResource(vga_icon[position]);
				break;
			case TYPE_FUNCTION_CPU:
				if(variable.sbArray.get(position,false))
					holder.view.setBackgroundResource(cpu_icon_l[position]);
				else
					holder.view.setBackgroundResource(cpu_icon[position]);
				break;
			}
			
			return contentView;
		}

		class ViewHolder {
			public View view;
			public int type;
		}
	}
	
	private void initListener(int type) {
		variable.mFunctionGridView.setOnItemClickListener(itemListener);
	}

	private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				final int position, long id) {
			
			// Toggles any position, 0 included; for position 0 both arrays hold the same icon, so
			// its look stays the same.
			if(variable.sbArray.get(position,false))
				variable.sbArray.put(position, false);
			else
				variable.sbArray.put(position, true);
			variable.adapter.notifyDataSetChanged();
		}
	};
	
	class FunctionGridViewVariable {
		public Context mContext;
		public FunctionGridView mFunctionGridView;
		public AdapterGrid adapter;
		public SparseBooleanArray sbArray;
		public SharedPreferences mPrefs;
		public int Type;
		public boolean selectAll;
	}

	/**
	 * Returns the flag from the last setSelectAll call; clicks never update it, so it does not
	 * show whether every cell is selected now.
	 */
	boolean getSelectAll() {
		return variable.selectAll;
	}
}
