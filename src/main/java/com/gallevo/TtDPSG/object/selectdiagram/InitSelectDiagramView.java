/*
 * Drives the diagram selection screen. init fills a SelectDiagramViewVariable and lets
 * LayoutSelectDiagramView build the title bar and three function grids. It then wires the
 * select-all and Go buttons of the FunctionView. Go turns the checked grid positions into one flat
 * list of diagram indices and replaces the main fragment with FragmentDiagram, passing those
 * indices and the Power given to setPower. The layout step must run before initListener, because
 * it creates mFunctionView and fills mFunctionGridViewList.
 */
package com.gallevo.TtDPSG.object.selectdiagram;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.comparison.select.diagram.FragmentDiagram;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.selectdiagram.function.FunctionView;
import com.gallevo.TtDPSG.object.selectdiagram.grid.FunctionGridView;

import de.greenrobot.daoexample.Power;

import java.util.ArrayList;
import java.util.List;

public class InitSelectDiagramView {
	
	private SelectDiagramViewVariable variable;
	
	void init(SelectDiagramView selectDiagramView, Context context){
		variable = new SelectDiagramViewVariable();
		variable.mContext = context;
		variable.mSelectDiagramView = selectDiagramView;
		// Read by the layout for the RateX scale factor.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, variable.mContext.MODE_PRIVATE);
		
		LayoutSelectDiagramView.setView(variable);
		initListener();
	}
	
	private void initListener(){
		variable.mFunctionView.setOnSelectAllClickListener(selectAllListener);
		variable.mFunctionView.setOnGoButtonListener(goListener);
		
	}
	
	private View.OnClickListener selectAllListener = new View.OnClickListener(){
    	@Override
        public void onClick(View v) {         
            // Each grid flips on its own state, so mixed grids stay mixed. With grid 0 fully
            // selected and grid 1 not, one click clears grid 0 and selects grid 1.
            for(int x = 0; x < variable.mFunctionGridViewList.size(); x++){
            	if(variable.mFunctionGridViewList.get(x).getSelectAll())
            		variable.mFunctionGridViewList.get(x).setSelectAll(false);
            	else
            		variable.mFunctionGridViewList.get(x).setSelectAll(true);
            }           
        }
    };
    
    private View.OnClickListener goListener = new View.OnClickListener(){
       	@Override
           public void onClick(View v) {
    		// Guards the navigation: with nothing checked, Go does nothing.
    		boolean noneSelected = true;
    		ArrayList<Integer> diagramIndexes = new ArrayList<Integer>();
    		// Translate the checked positions of each grid into diagram indices
    		for(int i = 0; i < variable.mFunctionGridViewList.size(); i++){
    			SparseBooleanArray sbArray = variable.mFunctionGridViewList.get(i).getSbArray();
    			// Grid 0 has 11 positions and grids 1 and 2 have 5 each. The layout adds
    			// exactly three grids, so 21 is never used.
    			int size = 21;
    			// The grid index follows the layout order from LayoutSelectDiagramView: PSU, then
    			// VGA, then CPU.
    			if(i == 0)size = 11;
    			if(i == 1)size = 5;
    			if(i == 2)size = 5;
            	// Position 0 of each grid is the device icon, so metrics start at 1, as in setSelectAll
            	for(int x = 1; x < size; x++){
            		if(sbArray.get(x)){
            			// Offsets per grid: grid 0 position 3 gives 2, grid 1 position 2 gives 11,
            			// grid 2 position 2 gives 15.
            			if(i == 0)diagramIndexes.add(x - 1);
            			// Together the offsets give one contiguous range. Grid 0 maps to 0 through
            			// 9, grid 1 to 10 through 13 and grid 2 to 14 through 17, and the list
            			// comes out in ascending order.
            			if(i == 1)diagramIndexes.add(x + 9);
            			if(i == 2)diagramIndexes.add(x + 13);
            			noneSelected = false;
            		}
            	}
    		}
    		if(!noneSelected){
    			FragmentTransaction ft = ((FragmentActivity)variable.mContext).getSupportFragmentManager().beginTransaction();
            	Fragment fragment = new FragmentDiagram();
            	
            	Bundle bundle = new Bundle();
            	bundle.putIntegerArrayList("select", diagramIndexes);
            	// Null unless setPower was called before Go
            	bundle.putSerializable("power", variable.power);
            	fragment.setArguments(bundle);
            	
            	// Adding to the back stack lets Back return to this selection screen.
            	ft.addToBackStack(null);
            	ft.replace(R.id.main_fragment, fragment).commit();
    		}
       }
   };
   
   public void setPower(Power selectPower){
	   variable.power = selectPower;
	   // Throws if selectPower is null, since its name is read at once.
	   variable.title.setText(variable.power.getpName());
   }
   
	/**
	 * Holder shared with LayoutSelectDiagramView, which fills the view fields.
	 */
	class SelectDiagramViewVariable {
		
		public SelectDiagramView mSelectDiagramView;
		public Context mContext;
		public SharedPreferences mPrefs;
		public ScrollView mScrollLayout;
		public LinearLayout mSelectDiagramViewLayout;
		/**
		 * Points to the last grid built. The list below keeps all grids in layout order, and the
		 * offsets in goListener depend on that order.
		 */
		public FunctionGridView mFunctionGridView;
		public List<FunctionGridView> mFunctionGridViewList = new ArrayList<FunctionGridView>();
		public FunctionView mFunctionView;
		
		public BackButton backButton;
		public TextView title;
		
		public Power power;
		
		
		public SelectDiagramViewVariable(){
			
		}
	}

}
