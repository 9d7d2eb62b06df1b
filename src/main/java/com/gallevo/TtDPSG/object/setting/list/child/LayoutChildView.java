/*
 * Builds the widgets of one settings row inside the row container, using the shared holder.
 * setView clears the row, then chooses by selectType. It adds either one right-aligned control
 * (list button, text field, gender selector, date text or language label) or a full-size function
 * panel, fills it from the passed value, and adds a title TextView to the control's left. The
 * static id field carries the control's view id from each branch into setTitleView, so it must be
 * set before the title is built. Widths and heights are design sizes multiplied by the RateX
 * preference.
 */
package com.gallevo.TtDPSG.object.setting.list.child;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.setting.list.button.ListButton;
import com.gallevo.TtDPSG.object.setting.list.child.InitChildView.ChildViewVariable;
import com.gallevo.TtDPSG.object.setting.list.function.FunctionView;
import com.gallevo.TtDPSG.object.setting.list.gender.GenderView;

public class LayoutChildView {
	/**
	 * View id of the control added last; setTitleView anchors the title to its left. The field is
	 * static, so every row built through this class shares it.
	 */
	private static int id;
	
	static void setView(ChildViewVariable variable, String value) {
		// Clearing first lets setSelectType be called repeatedly on the same row without stacking
		// old widgets.
		variable.mChildView.removeAllViews();
		
		// Covers UserType, LocationType and TemperatureType, which all use a ListButton.
		if(variable.selectType <= InitChildView.TemperatureType ) {
			setListButton(variable);
			id = variable.mListButton.getId();
			
			if(variable.selectType == InitChildView.TemperatureType) {
				// Temperature passes true for "0", while location below passes false for "0"; the
				// two flags have opposite senses.
				if("0".equals(value)) {
					variable.mListButton.setTemperatureTypeEvent(true);
				} else {
					variable.mListButton.setTemperatureTypeEvent(false);
				}
			}
			
			if(variable.selectType == InitChildView.LocationType) {
				if("0".equals(value)) {
					variable.mListButton.setLocationTypeEvent(false);
				} else {
					variable.mListButton.setLocationTypeEvent(true);
				}
			}
			
			setTitleView(variable);
		} 
		
		// The function panel fills the row and gets no title.
		if(variable.selectType == InitChildView.FunctionType) {
			setFunctionView(variable);
		}
		
		if(variable.selectType == InitChildView.BirthdayType) {
			setBirthdayView(variable);
			id = variable.mBirthView.getId();
			// The literal "null" is shown as an empty field.
			variable.mBirthView.setText("null".equals(value) ? "" : value);
			setTitleView(variable);
		}
		
		if(variable.selectType == InitChildView.NameType || variable.selectType == InitChildView.EmailType) {
			setListEdit(variable);
			id = variable.mEditText.getId();
			
			if("null".equals(value)) {
				value = "";
			}
			
			variable.mEditText.setText(value);
			
			setTitleView(variable);
		}
		
		if(variable.selectType == InitChildView.GenderType) {
			setGenderView(variable);
			id = variable.mGenderView.getId();
			variable.mGenderView.setGender(value);
			setTitleView(variable);
		}
		
		if(variable.selectType == InitChildView.LanguageType) {
			setTextView(variable);
			id = variable.mLanguageView.getId();
			setTitleView(variable);
		}
	}

	private static void setBirthdayView(ChildViewVariable variable) {
		variable.mBirthView = new TextView(variable.mContext);
		// Design size 500 by 71 scaled by RateX; with RateX 1.5 this gives 750 by 106 pixels after
		// truncation. A missing RateX reads as 0, which gives a zero-sized view.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(500 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(71 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.mBirthView.setLayoutParams(mParams);
		// Every control uses id 800; because the row is cleared before each build, only one view
		// in the row carries that id for the LEFT_OF rule to resolve.
		variable.mBirthView.setId(800);
		variable.mBirthView.setBackgroundColor(0xFFAEAEAF);
		variable.mBirthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		variable.mBirthView.setTextColor(0xff000000);
		variable.mBirthView.setPadding(10, 0, 10, 0);
		variable.mBirthView.setGravity(Gravity.CENTER_VERTICAL);
		variable.mBirthView.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mChildView.addView(variable.mBirthView);
	}

	private static void setTextView(ChildViewVariable variable) {
		variable.mLanguageView = new TextView(variable.mContext);
		// Wraps its text, unlike the fixed-width field and date views.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.mLanguageView.setLayoutParams(mParams);
		variable.mLanguageView.setTextColor(0xff000000);
		variable.mLanguageView.setId(800);
		variable.mLanguageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		
		// Shows a fixed resource string; the passed value is not used for language rows.
		variable.mLanguageView.setText(variable.mContext.getResources().getString(R.string.language));
		variable.mLanguageView.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		
		variable.mChildView.addView(variable.mLanguageView);
	}

	private static void setGenderView(ChildViewVariable variable) {
		variable.mGenderView = new GenderView(variable.mContext);
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.mGenderView.setLayoutParams(mParams);
		variable.mGenderView.setId(800);
		variable.mChildView.addView(variable.mGenderView);
	}

	private static void setListEdit(ChildViewVariable variable) {
		variable.mEditText = new EditText(variable.mContext);
		// Same 500 by 71 scaled box as the birthday view.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(500 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(71 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.mEditText.setLayoutParams(mParams);
		variable.mEditText.setId(800);
		variable.mEditText.setBackgroundColor(0xFFAEAEAF);
		variable.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		variable.mEditText.setTextColor(0xff000000);
		variable.mEditText.setPadding(10, 0, 10, 0);
				
		variable.mEditText.setSingleLine();
		
		variable.mEditText.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		
		// Email is shown read-only: disabled, on a white background, right-aligned and in larger
		// text. getContentText still returns the text set from value.
		if(variable.selectType == InitChildView.EmailType) {
			variable.mEditText.setEnabled(false);
			variable.mEditText.setBackgroundColor(0xffffffff);
			variable.mEditText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
			variable.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
		
		variable.mChildView.addView(variable.mEditText);
	}

	private static void setFunctionView(ChildViewVariable variable) {
		variable.mFunctionView = new FunctionView(variable.mContext);
		// Fills the whole row; its own content is laid out by FunctionView.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		variable.mFunctionView.setLayoutParams(mParams);
		variable.mChildView.addView(variable.mFunctionView);
	}

	private static void setListButton(ChildViewVariable variable) {
		variable.mListButton = new ListButton(variable.mContext);
		// Narrower than the text controls at 175 by 71 scaled, for example 262 by 106 pixels with
		// RateX 1.5.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams((int)(175 * variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int)(71 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.mListButton.setLayoutParams(mParams);
		variable.mListButton.setId(800);
		variable.mListButton.setButtonType(variable.selectType);
		variable.mChildView.addView(variable.mListButton);
	}

	
	private static void setTitleView(ChildViewVariable variable) {
		variable.title = new TextView(variable.mContext);
		// Fills the space left of the control identified by id, so the title ends where the
		// right-aligned control begins.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mParams.addRule(RelativeLayout.LEFT_OF, id);
		variable.title.setLayoutParams(mParams);
		variable.title.setTextColor(0xff000000);
		variable.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		variable.title.setGravity(Gravity.CENTER_VERTICAL);
		variable.title.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		variable.mChildView.addView(variable.title);
	}

}
