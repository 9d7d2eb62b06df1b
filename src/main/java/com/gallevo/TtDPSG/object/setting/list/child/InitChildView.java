/*
 * Builds and drives one settings row whose content depends on a selected type. init stores the
 * context, the row container and the preferences in a shared ChildViewVariable. setSelectType
 * hands that holder to LayoutChildView to rebuild the row's widgets, and getContentText reads the
 * current value back from the widget that type created. init must run first, and setSelectType
 * must run before setTitle or getContentText, because those read widgets the layout step creates.
 * For birthday rows a click listener opens a date picker and writes the chosen date back to both
 * the row and the holder.
 */
package com.gallevo.TtDPSG.object.setting.list.child;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.pop.birth.InitPopBirth;
import com.gallevo.TtDPSG.object.pop.birth.PopBirth;
import com.gallevo.TtDPSG.object.setting.list.button.ListButton;
import com.gallevo.TtDPSG.object.setting.list.function.FunctionView;
import com.gallevo.TtDPSG.object.setting.list.gender.GenderView;

import java.util.Calendar;

public class InitChildView {
	/**
	 * Type codes passed to setSelectType; LayoutChildView treats every code up to TemperatureType
	 * as a list-button row, so their numeric order matters.
	 */
	public static final int UserType = 0;
	public static final int LocationType = 1;
	public static final int TemperatureType = 2;
	public static final int FunctionType = 3;
	public static final int NameType = 4;
	public static final int GenderType = 5;
	public static final int BirthdayType = 6;
	public static final int EmailType = 7;
	public static final int LanguageType = 8;
	
	private ChildViewVariable variable;
	
	void init(ChildView childView, Context context) {
		variable = new ChildViewVariable();
		
		variable.mContext = context;
		variable.mChildView = childView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
	}
	
	void setTitle(String text) {
		// Empty text is ignored, and so is a call made before a titled row has been laid out;
		// FunctionType rows never create a title.
		if(!"".equals(text) && variable.title != null) {
			variable.title.setText(text);
		}
	}
	
	void setSelectType(int type, String value) {
		variable.selectType = type;
		
		if(variable.selectType == BirthdayType) {
			// The literal string "null" stands for no stored birthday and becomes empty, so the
			// picker later opens at today's date.
			if("null".equals(value)) {
				variable.birthday = "";
			} else {
				variable.birthday = value;
			}
		}
		
		LayoutChildView.setView(variable, value);
		
		// The listener is attached after layout because setView creates a new mBirthView on every
		// call.
		if(variable.selectType == BirthdayType) {
			initListener();
		}
	}
	
	private void initListener() {
		variable.mBirthView.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			
			// without a stored birthday the picker opens at today's date
			String[] parts = variable.birthday.split("-");
			if(parts.length >= 3) {
				year = Integer.valueOf(parts[0]);
				// Stored months run 1 to 12 while Calendar months run 0 to 11, so "1990-5-20"
				// opens the picker at month index 4.
				month = Integer.valueOf(parts[1])-1;
				day = Integer.valueOf(parts[2]);
			}
			
			DatePickerDialog mDatePickerDialog = new DatePickerDialog(variable.mContext, new DatePickerDialog.OnDateSetListener() {
				@Override
                public void onDateSet(DatePicker view, int year,
                        int monthOfYear, int dayOfMonth) {

					// The picker reports a 0-based month, so 1 is added back; choosing 20 May 1990
					// stores "1990-5-20", the same format parsed above.
					String birthDate = year + "-" + (monthOfYear+1) + "-" + dayOfMonth;
					variable.mBirthView.setText(birthDate);
					variable.birthday = birthDate;
                }
				
            }, year, month, day);

			// Dates after the moment of the click cannot be picked.
			mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
			mDatePickerDialog.show();
		}
	};
	
	// set pop listener
	private InitPopBirth.OnPopBirthCheckListener popBirthListener = new InitPopBirth.OnPopBirthCheckListener() {
		
		@Override
		public void onCheck(int year, int month, int day) {
			String birthDate = year + "-" + month + "-" + day;
			variable.mBirthView.setText(birthDate);
		}
	};
	
	/**
	 * State shared between InitChildView and LayoutChildView; LayoutChildView fills the widget
	 * fields according to selectType.
	 */
	class ChildViewVariable {
		public TextView title;
		
		public int selectType;
		public Context mContext;
		public ChildView mChildView;
		public SharedPreferences mPrefs;
		
		public ListButton mListButton;
		public FunctionView mFunctionView;
		public EditText mEditText;
		public GenderView mGenderView;
		public TextView mBirthView;
		public TextView mLanguageView;
		
		public String birthday;
		
		public PopBirth popBirthday;
	}
	
	/**
	 * Reads from the widget for the given type, so the type should match the one last laid out,
	 * since other widget fields may never have been set. FunctionType, LanguageType, UserType and
	 * unknown codes give an empty string.
	 */
	String getContentText(int type) {
		if(type == NameType || type == EmailType) {
			return variable.mEditText.getText().toString();
		} else if(type == BirthdayType) {
			return variable.mBirthView.getText().toString();
		} else if(type == GenderType) {
			return variable.mGenderView.getGender();
		} else if(type == LocationType) {
			return variable.mListButton.getLocationState();
		} else if(type == TemperatureType) {
			return variable.mListButton.getTemperatureState();
		}
		return "";
	}
}
