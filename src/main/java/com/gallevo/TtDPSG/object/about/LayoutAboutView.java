/*
 * Fills an AboutView, set up as a vertical LinearLayout with 30-pixel padding, with five white
 * TextViews in a fixed order: a title, a text line, a line ending in the app's version name,
 * another text line and an underlined last line. Each line is built fresh with wrap-content size,
 * a top margin, an SP text size and the same asset font. Only the last TextView is kept in the
 * shared variable, so InitAboutView can attach its click listener to it afterwards.
 */
package com.gallevo.TtDPSG.object.about;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevo.TtDPSG.R;

public class LayoutAboutView {

	static void setView(InitAboutView.AboutViewVariable variable){
		
		variable.mAboutView.setOrientation(LinearLayout.VERTICAL);
		// Padding and margins here are plain pixel values, not converted from dp.
		variable.mAboutView.setPadding(30, 30, 30, 30);
		
		setTextView1(variable);
		setTextView2(variable);
		// If the package lookup fails, the version line is left out entirely and the stack trace
		// printed; the fourth and fifth lines are still added.
		try {
			setTextView3(variable);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		setTextView4(variable);
		setTextView5(variable);
	}
	
	/**
	 * Title line: 24sp text and no top margin, since it is the first child.
	 */
	private static void setTextView1(InitAboutView.AboutViewVariable variable){
		
		TextView textview = new TextView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textview.setText(variable.mContext.getResources().getString(R.string.about_title));
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0F);
		textview.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mAboutView.addView(textview, mParams);
	}
	
	private static void setTextView2(InitAboutView.AboutViewVariable variable){
		
		TextView textview = new TextView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// A 30-pixel gap below the title; the later lines use 20.
		mParams.setMargins(0, 30, 0, 0);
		textview.setText(variable.mContext.getResources().getString(R.string.about_text1));
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		textview.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mAboutView.addView(textview, mParams);
	}
	
	private static void setTextView3(InitAboutView.AboutViewVariable variable) throws PackageManager.NameNotFoundException{
		
		// versionName comes from the installed package info and is read before any view is built,
		// so a lookup failure adds nothing to the layout.
		String versionName = variable.mContext.getPackageManager().getPackageInfo(variable.mContext.getPackageName(), 0).versionName;
		
		TextView textview = new TextView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 20, 0, 0);
		// The version name is appended directly after about_text2 with no separator added here.
		textview.setText(variable.mContext.getResources().getString(R.string.about_text2)+versionName);
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		textview.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mAboutView.addView(textview, mParams);
	}
	
	private static void setTextView4(InitAboutView.AboutViewVariable variable){
		
		TextView textview = new TextView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 20, 0, 0);
		textview.setText(variable.mContext.getResources().getString(R.string.about_text3));
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		textview.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mAboutView.addView(textview, mParams);
	}
	
	private static void setTextView5(InitAboutView.AboutViewVariable variable){
		
		// Kept in variable rather than a local so InitAboutView.initListener can reach it; the
		// listener can only be attached after this runs.
		variable.textview = new TextView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 20, 0, 0);
		
		String strReg = variable.mContext.getResources().getString(R.string.about_text4);   
		SpannableString content = new SpannableString(strReg);   
		// The underline covers the whole string, from index 0 to its length, with flags 0.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);   
		variable.textview.setText(content);   
		
		variable.textview.setTextColor(Color.WHITE);
		variable.textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
		variable.textview.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mAboutView.addView(variable.textview, mParams);
	}
}
