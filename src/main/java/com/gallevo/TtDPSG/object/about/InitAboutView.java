/*
 * Builds the about screen into an AboutView and makes its last text line open a FragmentStatement.
 * init stores the view and context in an AboutViewVariable, lets LayoutAboutView add the text
 * lines, then attaches the click listener to the text view that layout step created.
 */
package com.gallevo.TtDPSG.object.about;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.setting.about.FragmentStatement;

public class InitAboutView {

	class AboutViewVariable{
		
		public AboutView mAboutView;
		public Context mContext;
		public TextView textview;
	}
	
	private AboutViewVariable variable;
	
	void init(AboutView aboutView, Context context){
		
		variable = new AboutViewVariable();
		variable.mContext = context;
		variable.mAboutView = aboutView;
		LayoutAboutView.setView(variable);
		// Must follow setView, which is what fills variable.textview.
		initListener();
	}
	
	private void initListener(){
		
		variable.textview.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Fragment frag = new FragmentStatement();
			// The context must be a FragmentActivity; the statement replaces main_fragment and is
			// added to the back stack so Back returns here.
			FragmentTransaction fragtranc =((FragmentActivity)variable.mContext).getSupportFragmentManager().beginTransaction();
			fragtranc.replace(R.id.main_fragment,frag);
			fragtranc.addToBackStack(null);
			fragtranc.commit();
		}
	};
}
