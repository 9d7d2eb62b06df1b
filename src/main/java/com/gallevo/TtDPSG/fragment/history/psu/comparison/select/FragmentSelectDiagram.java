/*
 * Shows a SelectDiagramView and hands it the Power object passed in the fragment arguments under
 * the key "power".
 */
package com.gallevo.TtDPSG.fragment.history.psu.comparison.select;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.selectdiagram.SelectDiagramView;

import de.greenrobot.daoexample.Power;

public class FragmentSelectDiagram extends Fragment {

	private SelectDiagramView mSelectDiagramView;
	private Power selectPower;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		Bundle bundle=getArguments();
		// With no arguments, selectPower stays null and setPower is still called with null.
		if(bundle!=null){
			
			// The value must have been stored with putSerializable as a Power; any other type
			// under this key fails the cast.
			selectPower = (Power) bundle.getSerializable("power");
		}
		
			
		View view = View.inflate(getActivity(), R.layout.fragment_selectdiagram, null);
		mSelectDiagramView = (SelectDiagramView) view.findViewById(R.id.selectdiagramview);
		mSelectDiagramView.setPower(selectPower);
		
		return view;
	}
	

}
