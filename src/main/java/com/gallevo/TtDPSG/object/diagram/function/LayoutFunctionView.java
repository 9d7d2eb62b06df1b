/*
 * Lays out the share row. setView turns the FunctionView into a horizontal LinearLayout and
 * appends the Facebook, Twitter and Weibo buttons in that order. Each button is sized from the
 * stored RateX scale, and each helper also sets the whole row's visibility.
 */
package com.gallevo.TtDPSG.object.diagram.function;

import android.view.View;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.publish.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.publish.twitter.TwitterButton;
import com.gallevo.TtDPSG.object.publish.wibo.WiboButton;

/**
 * 設置layout參數 class
 */  
public class LayoutFunctionView {

	static void setView(InitFunctionView.FunctionViewVariable variable) {
		variable.mFunctionView.setOrientation(LinearLayout.HORIZONTAL);
		
		//facebook
		setFacebookButton(variable);
		//twitter
		setTwitterButton(variable);
		//weibo
		setWiboButton(variable);
	}

	/**
	 * weibo
	 * @param variable
	 */
	private static void setWiboButton(InitFunctionView.FunctionViewVariable variable) {

		variable.mWiboButton = new WiboButton(variable.mContext);
		
		// Each side is 48 times RateX, truncated to int. A rate of 1.5 gives a 72 by 72 button,
		// and a missing RateX falls back to 0.0, which gives 0 by 0.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)),
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		
		// The 10-pixel left margin separates this button from the one before it; the Facebook
		// button is added first and gets no margin.
		mParams.setMargins(10, 0, 0, 0);
		
		// Every helper sets the whole row to GONE, so after setView the row stays hidden until a
		// caller changes its visibility.
		variable.mFunctionView.setVisibility(View.GONE);
		variable.mFunctionView.addView(variable.mWiboButton, mParams);
	}

	/**
	 * twitter
	 * @param variable
	 */
	private static void setTwitterButton(InitFunctionView.FunctionViewVariable variable) {

		variable.mTwitterButton = new TwitterButton(variable.mContext);
		
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)),
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		
		mParams.setMargins(10, 0, 0, 0);
		
		variable.mFunctionView.setVisibility(View.GONE);
		variable.mFunctionView.addView(variable.mTwitterButton, mParams);
	}

	/**
	 * facebook
	 * @param variable
	 */
	private static void setFacebookButton(InitFunctionView.FunctionViewVariable variable) {

		variable.mFacebookButton = new FacebookButton(variable.mContext);
		
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)),
				(int) (48 * variable.mPrefs.getFloat(SetResolution.RateX, 0.0f)));
		
		variable.mFunctionView.setVisibility(View.GONE);
		variable.mFunctionView.addView(variable.mFacebookButton, mParams);
	}

	
	
}
