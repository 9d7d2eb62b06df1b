/*
 * Wires up the date-range controls of a total-analysis screen. init creates the shared
 * AnalysisDiagramViewVariable holder, has LayoutAnalysisDiagramView build the widgets into it, and
 * then attaches three click listeners. Tapping a date label opens a DatePickerDialog, and the
 * chosen date is stored back in the holder and shown. The Go button checks the range with
 * checkSearchDate and either shows a toast or posts runnable, which refreshes both labels and
 * hands type and dates to the data info view. setType loads default dates and posts the same
 * runnable. init must run before setType or any click, because they all read variable.
 */
package com.gallevo.TtDPSG.object.diagram.total;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.diagram.function.FunctionView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.DataInfoView;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class InitAnalysisDiagramView {
	private AnalysisDiagramViewVariable variable;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object, so posted
	 * runnables run later on that thread rather than inside the caller.
	 */
	private Handler handler = new Handler();
	private OnClickListener goListener = new OnClickListener() {
		
		public void onClick(View v) {
			try {
				// A true result means a date is outside the allowed window, so the toast shows and
				// the data view is not refreshed.
				if(checkSearchDate()) {
					Toast.makeText(variable.mContext, variable.mContext.getResources().getString(R.string.searhc_over),Toast.LENGTH_LONG).show();
				} else {
					handler.post(runnable);
				}
			} catch (ParseException mException) {
				mException.printStackTrace();
			}
		}
	};

	// Returns true when the start or end date lies outside the last three months up to now
	private boolean checkSearchDate() throws ParseException {
		SyncDataUtil util = new SyncDataUtil(variable.mContext);
		Calendar nowCalendar = Calendar.getInstance();
		Calendar limitCalendar = Calendar.getInstance();
		Log.d("MORI","check startDate = " + variable.startDate);
		Log.d("MORI","check endDate = " + variable.endDate);
		long now = nowCalendar.getTimeInMillis();
		long searchEndDate =0 ;
		long searchStartDate = util.stringToMSecond(variable.startDate);
		// minLimit is the current moment moved back three calendar months. For example, 15 May at
		// 10:00 gives 15 Feb at 10:00.
		limitCalendar.add(Calendar.MONTH, -3);
		long minLimit = limitCalendar.getTimeInMillis();
		// The empty branch lets an in-window start date fall through to the end-date check.
		if(minLimit <= searchStartDate && now >= searchStartDate) {
		} else {
			return true;
		}
		// Here searchEndDate holds the end date in milliseconds. Each date is checked against the
		// window on its own; their order is not compared.
		searchEndDate = util.stringToMSecond(variable.endDate);
		if(minLimit <= searchEndDate && now >= searchEndDate){
			return false;
		} else {
			return true;
		}
	}
	
	private OnClickListener popStartlistener = new OnClickListener() {
		
		public void onClick(View v) {
			// The calendar starts at today and is moved to the stored start date. If parsing
			// fails, the picker opens on today.
			final Calendar mCalendar = Calendar.getInstance();
			SyncDataUtil util = new SyncDataUtil(variable.mContext);
			Date date = null;
			try {
				date = util.stringToDate(variable.startDate);
				mCalendar.setTime(date);
			} catch (ParseException mException) {
				mException.printStackTrace();
			}
			DatePickerDialog datePickerDialog = new DatePickerDialog(variable.mContext, 
					new DatePickerDialog.OnDateSetListener() {
				
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) {
					// The picked date is applied only while the picker's view is on screen.
					if (view.isShown()) {
						try {
							SyncDataUtil util = new SyncDataUtil(variable.mContext);
							// DatePicker months are zero-based, so +1 is added. March arrives as 2
							// and becomes month 3 in the unpadded year-month-day string given to
							// stringToString.
							variable.startDate = util.stringToString(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
							variable.startDateText.setText(variable.startDate);
						} catch (ParseException mException) {
							mException.printStackTrace();
						}
					}
				}
			},
			mCalendar.get(Calendar.YEAR),
			mCalendar.get(Calendar.MONTH),
			mCalendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
		}
	};
	
	/**
	 * Mirrors popStartlistener, but reads and writes endDate and endDateText.
	 */
	private OnClickListener popEndlistener = new OnClickListener() {
		
		public void onClick(View v) {
			final Calendar mCalendar = Calendar.getInstance();
			SyncDataUtil util = new SyncDataUtil(variable.mContext);
			Date date = null;
			try {
				date = util.stringToDate(variable.endDate);
				mCalendar.setTime(date);
			} catch (ParseException mException) {
				mException.printStackTrace();
			}
			DatePickerDialog datePickerDialog = new DatePickerDialog(variable.mContext, 
					new DatePickerDialog.OnDateSetListener() {
				
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) {
					if (view.isShown()) {
						try {
							SyncDataUtil util = new SyncDataUtil(variable.mContext);
							variable.endDate = util.stringToString(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
							variable.endDateText.setText(variable.endDate);
						} catch (ParseException mException) {
							mException.printStackTrace();
						}
					}
				}
			},
			mCalendar.get(Calendar.YEAR),
			mCalendar.get(Calendar.MONTH),
			mCalendar.get(Calendar.DAY_OF_MONTH));
			datePickerDialog.show();
		}
	};
	
	
	/**
	 * Reads the holder when it runs, so it uses whatever dates and type are current at that
	 * moment.
	 */
	private Runnable runnable = new Runnable() {
		
		public void run() {
			variable.endDateText.setText(variable.endDate);
			variable.startDateText.setText(variable.startDate);
			variable.mDataInfoView.setType(variable.type,variable.startDate,variable.endDate);
		}
	};
	
	/**
	 * Mutable holder shared with LayoutAnalysisDiagramView. init fills the context, prefs and root
	 * view, and the layout class fills the widget fields.
	 */
	class AnalysisDiagramViewVariable {
		public Context mContext;
		public SharedPreferences mPrefs;
		public AnalysisDiagramView mAnalysisDiagramView;
		public BackButton backButton;
		public TextView title;
		public TextView endDateText;
		public TextView startDateText;
		public TextView date;
		public Button buttonGo;
		public FunctionView mFunctionView;
		public DataInfoView mDataInfoView;
		public int type;
		public String startDate;
		public String endDate;
		public long startMS;
		public long endMS;
	}
	
	void init(AnalysisDiagramView view, Context context) {
		variable = new AnalysisDiagramViewVariable();
		variable.mContext = context;
		variable.mAnalysisDiagramView = view;
		// The layout reads its RateX scale from these preferences, so they must be set before
		// setView.
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutAnalysisDiagramView.setView(variable);
		variable.title.setText("Total Analytics");
		initListener();
	}
	
	private void initListener(){
		variable.startDateText.setOnClickListener(popStartlistener);
		variable.endDateText.setOnClickListener(popEndlistener);
		variable.buttonGo.setOnClickListener(goListener);
	}
	
	void setType(int type) {
		variable.type = type;
		try {
			SyncDataUtil util = new SyncDataUtil(variable.mContext);
			variable.startDate = util.getStartDataTime2();
			variable.endDate = util.getEndDataTime2();
		} catch (ParseException mException) {
			mException.printStackTrace();
		}
		handler.post(runnable);
	}
	
	/**
	 * Result delivery is passed only to the function view in the header bar.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data){
		variable.mFunctionView.onActivityResult(requestCode, resultCode,data);
	}

}
