/*
 * Turns a BackButton into a back control: init stores the button and context, lets
 * LayoutBackButton set its background, then attaches a click listener that calls the context's
 * onBackPressed.
 */
package com.gallevo.TtDPSG.object.backbutton;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class InitBackButton {

	class BackButtonVariable{
		
		public BackButton mBackButton;
		public Context mContext;
	}
	
	private BackButtonVariable variable;
	
	void init(BackButton backButton, Context context){
		
		variable = new BackButtonVariable();
		variable.mContext = context;
		variable.mBackButton = backButton;
		LayoutBackButton.setView(variable);
		initListener();
	}
	
	private void initListener(){
		
		variable.mBackButton.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		// The context must be a FragmentActivity, or the cast throws on click.
		@Override
		public void onClick(View v) {
			
			((FragmentActivity)variable.mContext).onBackPressed();
		}
	};
}
