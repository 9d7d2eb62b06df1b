/*
 * Builds the row of share buttons for a FunctionView. init creates one FunctionViewVariable
 * holding the view, the context and the UserData preferences, then hands it to LayoutFunctionView,
 * which creates and attaches the buttons. onActivityResult reads those buttons from the holder, so
 * it must come after init.
 */
package com.gallevo.TtDPSG.object.diagram.function;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.publish.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.publish.twitter.TwitterButton;
import com.gallevo.TtDPSG.object.publish.wibo.WiboButton;

/**
 * 初始化變數 class
 */
public class InitFunctionView {

	private FunctionViewVariable variable;
	
	void init(FunctionView functionView, Context context) {
		variable = new FunctionViewVariable();
		
		variable.mContext = context;
		
		variable.mFunctionView = functionView;
		
		// Preferences are loaded before the layout call because LayoutFunctionView sizes every
		// button from the RateX value read here.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		//設置layout
		LayoutFunctionView.setView(variable);
	}

	void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results go to the Facebook and Twitter buttons; the Weibo button is not called here.
		variable.mFacebookButton.activityResult(requestCode, resultCode, data);
		
		variable.mTwitterButton.onActivityResult(requestCode, resultCode, data);
	}
	
	class FunctionViewVariable {
		public FunctionView mFunctionView;
		
		public FacebookButton mFacebookButton;
		public TwitterButton mTwitterButton;
		public WiboButton mWiboButton;
		
		public Context mContext;
		public SharedPreferences mPrefs;

	}

}
