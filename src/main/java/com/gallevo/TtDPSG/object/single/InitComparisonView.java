/*
 * Wires the comparison screen. init fills a shared ComparisonViewVariable, lets
 * LayoutComparisonView build the title bar, buttons and list, then hooks the OK button. Pressing
 * OK opens a diagram fragment for whichever Power the embedded list has selected.
 */
package com.gallevo.TtDPSG.object.single;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.comparison.select.FragmentSelectDiagram;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.single.list.ComparisonListView;

public class InitComparisonView {
	
	
	private ComparisonViewVariable variable;
	
	private View.OnClickListener listener = new View.OnClickListener( ){

		@Override
		public void onClick(View view) {
			// With no row selected the click does nothing. Otherwise the selected Power goes to
			// the new fragment as a Serializable under the key "power", and the context must be a
			// FragmentActivity for the cast to succeed.
			if( variable.mComparisonListView.handler.variable.selectItem != null){
				FragmentTransaction ft = ((FragmentActivity)variable.mContext).getSupportFragmentManager().beginTransaction();
				Fragment fragment = new FragmentSelectDiagram();
				Bundle bundle = new Bundle();
				bundle.putSerializable("power", variable.mComparisonListView.handler.variable.selectItem);
				fragment.setArguments(bundle);
				// Adding to the back stack lets Back return to this screen after the replace.
				ft.addToBackStack(null);
				ft.replace(R.id.main_fragment, fragment).commit();
			}
			
		}
		
	};

	void init(ComparisonView comparisonView, Context context) {
		variable = new ComparisonViewVariable();
		variable.mContext = context;
		variable.mComparisonView = comparisonView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutComparisonView.setView(variable);
		// The listener can only be set after setView, because setView is what creates okButton.
		variable.okButton.setOnClickListener(listener);
	}

	
	class ComparisonViewVariable{
		
		public SharedPreferences mPrefs;
		public Context mContext;
		public ComparisonView mComparisonView;
		public ComparisonListView mComparisonListView;
		public Button okButton;
		public RelativeLayout mTitleBar;
		public BackButton backButton;
	}
}
