/*
 * Drives one power supply's history chart. setAdapterSelect sets the power and a one-day default
 * range and loads it; the date pickers and the Go button let the user choose another range,
 * limited to the last three months. getAllPSDInfo reads Record rows from the local database
 * synchronously and then posts a Runnable that stops the progress indicator and hands the list to
 * DiagramListView. It takes 5-minute points for spans of up to one day and per-day averages for
 * longer spans. All state lives in one ComparisonDiagramViewVariable shared with the layout class.
 */
package com.gallevo.TtDPSG.object.diagram.single;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.gallevo.TtDPSG.object.backbutton.BackButton;
import com.gallevo.TtDPSG.object.diagram.function.FunctionView;
import com.gallevo.TtDPSG.object.diagram.single.list.DiagramListView;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import de.greenrobot.daoexample.Power;
import de.greenrobot.daoexample.RecordDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 初始化變數，啟動取得資料 class
 */
public class InitComparisonDiagramView {

	private ComparisonDiagramViewVariable variable;

	/**
	 * Used here only to start and stop the progress indicator around a load.
	 */
	private ApiHttpClick httpClick;

	/**
	 * Set by whichever loader ran last: true for per-day averages, false for 5-minute points. It
	 * is passed to DiagramListView together with the list.
	 */
	private boolean 是否以天計算;

	/**
	 * Bound to the Looper of the thread that creates this object; getAllPSDInfo posts the result
	 * runnable through it.
	 */
	private Handler handler = new Handler();

	void init(ComparisonDiagramView comparisonDiagramView, Context context) {
		variable = new ComparisonDiagramViewVariable();

		variable.mContext = context;

		variable.mComparisonDiagramView = comparisonDiagramView;

		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();

		// 設置layout
		LayoutComparisonDiagramView.setView(variable);

		// init listener
		initListener();
	}

	/**
	 * Must run after the layout is set, because it dereferences startDateText, endDateText and
	 * buttonGo from the shared variable. Picking a date only updates the text; data reloads only
	 * when Go is pressed.
	 */
	private void initListener() {
		variable.startDateText.setOnClickListener(popStartlistener);
		variable.endDateText.setOnClickListener(popEndlistener);
		variable.buttonGo.setOnClickListener(goListener);
	}

	/**
	 * Returns true when the search must be refused. It returns false only when both startDate and
	 * endDate lie between three months before now and now. For example, a start four months back
	 * gives true, and the Go handler then shows the searhc_over toast instead of loading.
	 */
	private boolean checkSearchDate() throws ParseException{
		boolean limit = true ;
		
		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
		
		Calendar mNowCalendar = Calendar.getInstance();
		Calendar mMinCalendar = Calendar.getInstance();
		
		long nowMS = mNowCalendar.getTimeInMillis();  
		
		@SuppressWarnings("static-access")
		long startMS = syncDataUtil.stringToMSecond(variable.startDate);
		
		// The lower bound keeps the current time of day, moved back three calendar months.
		mMinCalendar.add(Calendar.MONTH, -3);
		long minMS = mMinCalendar.getTimeInMillis(); 
		
		// The end date is checked only when the start passes; failing either check leaves limit
		// true.
		if(minMS <= startMS && nowMS >= startMS ){
			
			@SuppressWarnings("static-access")
			long endMS = syncDataUtil.stringToMSecond(variable.endDate);
			
			if(minMS <= endMS && nowMS >= endMS ){
				limit = false ;
			}
			
		}
		
		return limit ;
	}

	private View.OnClickListener goListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// A ParseException from the check or the load is only printed, so no toast appears and
			// no result is posted.
			try {
				if(checkSearchDate()){
					Toast.makeText(variable.mContext,variable.mContext.getResources().getString(R.string.searhc_over), Toast.LENGTH_LONG).show();
				}else{
					getAllPSDInfo();
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

	};
	

	private View.OnClickListener popStartlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// If startDate cannot be parsed, the calendar stays at now, so the dialog still opens,
			// on today.
			Calendar calendar = Calendar.getInstance();

			SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
			Date mDate;
			try {
				mDate = syncDataUtil.stringToDate(variable.startDate);
				calendar.setTime(mDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			DatePickerDialog calendarPopDialog = new DatePickerDialog(variable.mContext, new DatePickerDialog.OnDateSetListener() {

				// 取得使用者選取的日期時間
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					// The new date is applied only while the picker view is showing.
					if (view.isShown()) {

						try {

							SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);

							// monthOfYear is 0-based, so 2 becomes 3. The unpadded year-month-day
							// text passes through stringToString before it is stored as startDate
							// and displayed.
							variable.startDate = syncDataUtil.stringToString(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

							variable.startDateText.setText(variable.startDate);
						} catch (ParseException e) {
							e.printStackTrace();
						}

					}
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

			calendarPopDialog.show();
		}

	};
	/**
	 * Mirrors popStartlistener, but reads and writes endDate and endDateText.
	 */
	private View.OnClickListener popEndlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Calendar calendar = Calendar.getInstance();
			SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
			Date mDate;
			try {
				mDate = syncDataUtil.stringToDate(variable.endDate);
				calendar.setTime(mDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			DatePickerDialog calendarPopDialog = new DatePickerDialog(variable.mContext, new DatePickerDialog.OnDateSetListener() {

				// 取得使用者選取的日期時間
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					if (view.isShown()) {
						try {

							SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);

							variable.endDate = syncDataUtil.stringToString(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

							variable.endDateText.setText(variable.endDate);

						} catch (ParseException e) {
							e.printStackTrace();
						}

					}
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

			calendarPopDialog.show();
		}

	};

	// 設定電源資訊
	void setAdapterSelect(Power mPower, ArrayList<Integer> mArrayList) {

		// 設定電源資訊
		variable.power = mPower;

		variable.arrayList = mArrayList;

		variable.title.setText(variable.power.getpName());
		try {
			SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);

			// Both dates start at the latest single-record date from SyncDataUtil. getAllPSDInfo
			// widens this equal pair so that one bound is 00:00:00 and the other 23:59:59 of that
			// day, so the first load uses 5-minute points.
			variable.endDate = syncDataUtil.getEndDataTime_Single();
			variable.endMS = syncDataUtil.getEndDataMS_Single();
			
			variable.startDate = variable.endDate;
			// getAllPSDInfo recomputes startMS and endMS from the date strings, so the millisecond
			// values set here are replaced before use.
			variable.startMS = syncDataUtil.getEndDataMS();

			// 取得所有電源資訊
			getAllPSDInfo();

		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	// 取得電源資訊
	private void getAllPSDInfo() throws ParseException {

		// The progress started here is stopped by the posted runnable. listRecord is replaced with
		// a new empty list, so results from an earlier load are not carried over.
		httpClick.progressStart(variable.mContext);
		
		variable.listRecord = new ArrayList<ItemRecord>();

		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);

				variable.endMS = syncDataUtil.stringToMSecond(variable.endDate) ;
				
				variable.startMS = syncDataUtil.stringToMSecond(variable.startDate) ;
				
				// Widens the range to whole days. When the dates are reversed, the earlier endDate
				// gets 00:00:00 and the later startDate gets 23:59:59. Equal dates also take this
				// branch: start 23:59:59 and end 00:00:00 of the same day, 86,399,000 ms apart.
				if(variable.startMS >= variable.endMS){
					
					Calendar calendarEnd = Calendar.getInstance();
					calendarEnd.setTimeInMillis(variable.endMS) ;
					calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
					calendarEnd.set(Calendar.MINUTE, 0);
					calendarEnd.set(Calendar.SECOND, 0);
					variable.endMS = calendarEnd.getTimeInMillis() ;
					
					Calendar calendarStart = Calendar.getInstance();
					calendarStart.setTimeInMillis(variable.startMS) ;
					calendarStart.set(Calendar.HOUR_OF_DAY, 23);
					calendarStart.set(Calendar.MINUTE, 59);
					calendarStart.set(Calendar.SECOND, 59);
					variable.startMS = calendarStart.getTimeInMillis() ;
					
				}else{
					
					Calendar calendarStart = Calendar.getInstance();
					calendarStart.setTimeInMillis(variable.startMS) ;
					calendarStart.set(Calendar.HOUR_OF_DAY, 0);
					calendarStart.set(Calendar.MINUTE, 0);
					calendarStart.set(Calendar.SECOND, 0);
					variable.startMS = calendarStart.getTimeInMillis() ;
					
					Calendar calendarEnd = Calendar.getInstance();
					calendarEnd.setTimeInMillis(variable.endMS) ;
					calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
					calendarEnd.set(Calendar.MINUTE, 59);
					calendarEnd.set(Calendar.SECOND, 59);
					variable.endMS = calendarEnd.getTimeInMillis() ;

				}
				
				System.out.println("StartDate:"+variable.startDate+" = EndDate:"+variable.endDate);

				// Spans of up to one day are read as 5-minute points; longer spans become daily
				// averages.
				if (getCountType()) {
					 以小時計算();
				} else {
					 以天計算();
				}

		// Both loaders fill listRecord synchronously before this line, so the runnable sees the
		// complete list.
		handler.post(runnable);

	}
	
	/**
	 * Returns true (5-minute mode) when the bounds are at most 86,400,000 ms apart, in either
	 * order thanks to abs. A single day gives 86,399,000 and 5-minute mode; two consecutive days
	 * give 172,799,000 and daily mode.
	 */
	private boolean getCountType(){
		
		boolean countType  = true ;
		
		//超過一天算天 否則算小時
		final long 一天內秒數 = 60*60*24*1000 ;
		
		if(Math.abs( variable.startMS - variable.endMS )>一天內秒數){
			countType = false ;
		}
		
		return countType ;
	}

	/**
	 * Walks from the earlier date in 5-minute steps up to the later widened bound, one query per
	 * step. Each query looks for a Record with this power's pId and a Date_MS exactly equal to the
	 * step's millisecond value. A match adds one ItemRecord and a miss adds nothing; one day takes
	 * about 288 steps.
	 */
	private void 以小時計算() throws ParseException{
		是否以天計算 = false ;
		
		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);
		//看開始時間和結束時間哪個舊 
		String firstDate ;
		long lastMS ; 
		// Stepping begins at the earlier date's string and stops at the later bound's widened
		// millisecond value.
		if(variable.startMS >= variable.endMS){
			firstDate = variable.endDate;
			lastMS = variable.startMS;
		}else{
			firstDate = variable.startDate;
			lastMS = variable.endMS;
		}
		
		Calendar mNowCalendar = Calendar.getInstance();
		
		Date mNowDate = syncDataUtil.stringToDate(firstDate);
		mNowCalendar.setTime(mNowDate);

		long mNowMS = mNowCalendar.getTimeInMillis(); 
			
		while (mNowMS <= lastMS ) {
			
			String jDate = syncDataUtil.dateTimeToString(mNowCalendar.getTime());
			String jDateStr1[] = jDate.split(" ");

			// Because the match is exact equality, only rows whose Date_MS falls precisely on a
			// step are found.
			String[] whereArgs = { variable.power.getpId(), String.valueOf(mNowCalendar.getTimeInMillis()) };

			RecordDao recordDao = syncDataUtil.getRecordDao();

			String pidColumn = RecordDao.Properties.pId.columnName;
			String msColumn = RecordDao.Properties.Date_MS.columnName;
			String dateColumn = RecordDao.Properties.Date.columnName;

			StringBuilder jsb = new StringBuilder();
			jsb.append(pidColumn);
			jsb.append("=? AND ");
			jsb.append(msColumn);
			jsb.append("=?");

			Cursor cursorRecord = syncDataUtil.getQuery(recordDao.getTablename(), recordDao.getAllColumns(), jsb.toString(), whereArgs, null);

			if (cursorRecord != null && cursorRecord.getCount() != 0) {

				ItemRecord itemRecord = new ItemRecord();

				cursorRecord.moveToFirst();
				itemRecord.id = cursorRecord.getLong(0);
				itemRecord.pId = cursorRecord.getString(1);
				itemRecord.date = cursorRecord.getString(2);
				itemRecord.date_ms = cursorRecord.getString(3);
				// Column indexes follow RecordDao's column order: 0 id, 1 pId, 2 date, 3 date_ms,
				// 4 to 23 readings, 24 time. An empty or null reading counts as 0.
				itemRecord.time = cursorRecord.getString(24);

				itemRecord.V_v12 = cursorRecord.getDouble(4);
				itemRecord.V_i12 = cursorRecord.getDouble(5);
				itemRecord.V_v5 = cursorRecord.getDouble(6);
				itemRecord.V_i5 = cursorRecord.getDouble(7);
				itemRecord.V_v3_3 = cursorRecord.getDouble(8);
				itemRecord.V_i3_3 = cursorRecord.getDouble(9);

				itemRecord.Watts = cursorRecord.getDouble(10);
				itemRecord.Efficiency = cursorRecord.getDouble(11);
				itemRecord.Cost = cursorRecord.getDouble(12);
				itemRecord.Fan_speed = cursorRecord.getDouble(13);
				itemRecord.Temp = cursorRecord.getDouble(14);
				itemRecord.Cpu_v = cursorRecord.getDouble(15);
				itemRecord.Cpu_i = cursorRecord.getDouble(16);
				itemRecord.Cpu_w = cursorRecord.getDouble(17);
				itemRecord.Cpu_t = cursorRecord.getDouble(18);
				itemRecord.Vga_v = cursorRecord.getDouble(19);
				itemRecord.Vga_i = cursorRecord.getDouble(20);
				itemRecord.Vga_w = cursorRecord.getDouble(21);
				itemRecord.Vga_t = cursorRecord.getDouble(22);
				itemRecord.Kwh = cursorRecord.getDouble(23);

				variable.listRecord.add(itemRecord);
			}
			if (cursorRecord != null) {
				cursorRecord.close();
			}

			mNowCalendar.add(Calendar.MINUTE, 5);
			mNowMS = mNowCalendar.getTimeInMillis();
		}
		
	}
	/**
	 * Walks one calendar day at a time from the earlier date. For each day it averages every
	 * Record of this power whose Date_MS lies within the widened range and whose Date column
	 * equals that day's dateToString text. Days with no rows add nothing, so listRecord holds one
	 * entry per day that has data.
	 */
	private void 以天計算() throws ParseException{
		是否以天計算 = true ;
			
		SyncDataUtil syncDataUtil = new SyncDataUtil(variable.mContext);

		//看開始時間和結束時間哪個舊 
		String firstDate ;
		long lastMS ; 
		if(variable.startMS >= variable.endMS){
			firstDate = variable.endDate;
			lastMS = variable.startMS;
		}else{
			firstDate = variable.startDate;
			lastMS = variable.endMS;
		}
		
		Calendar mNowCalendar = Calendar.getInstance();
		
		Date mNowDate = syncDataUtil.stringToDate(firstDate);
		mNowCalendar.setTime(mNowDate);

		long mNowMS = mNowCalendar.getTimeInMillis(); 
			
		while (mNowMS <= lastMS ) {
		
			String jDate = syncDataUtil.dateToString(mNowCalendar.getTime());

			String[] whereArgs ;
			// The range bounds are passed in ascending order whichever date is later.
			if(variable.startMS >= variable.endMS){
				whereArgs = new String[] { variable.power.getpId(), String.valueOf(variable.endMS), String.valueOf(variable.startMS), jDate };
			}else{
				whereArgs = new String[] { variable.power.getpId(), String.valueOf(variable.startMS), String.valueOf(variable.endMS), jDate };
			}
			
			RecordDao recordDao = syncDataUtil.getRecordDao();

			String pidColumn = RecordDao.Properties.pId.columnName;
			String msColumn = RecordDao.Properties.Date_MS.columnName;
			String dateColumn = RecordDao.Properties.Date.columnName;

			StringBuilder jsb = new StringBuilder();
			jsb.append(pidColumn);
			jsb.append("=? AND ");
			jsb.append(msColumn);
			jsb.append(">=? AND ");
			jsb.append(msColumn);
			jsb.append("<=? AND ");
			jsb.append(dateColumn);
			jsb.append("=?");

			Cursor cursorRecord = syncDataUtil.getQuery(recordDao.getTablename(), recordDao.getAllColumns(), jsb.toString(), whereArgs, null);

			if (cursorRecord != null && cursorRecord.getCount() != 0) {

				ItemRecord itemRecord = new ItemRecord();

				// Readings are summed across the day's rows, while id, pId, date, date_ms and time
				// are overwritten on each row and end with the last row's values.
				for (int i = 0; i < cursorRecord.getCount(); i++) {

					cursorRecord.moveToPosition(i);

					itemRecord.id = cursorRecord.getLong(0);
					itemRecord.pId = cursorRecord.getString(1);
					itemRecord.date = cursorRecord.getString(2);
					itemRecord.date_ms = cursorRecord.getString(3);
					itemRecord.time = cursorRecord.getString(24);

					itemRecord.V_v12 += cursorRecord.getDouble(4);
					itemRecord.V_i12 += cursorRecord.getDouble(5);
					itemRecord.V_v5 += cursorRecord.getDouble(6);
					itemRecord.V_i5 += cursorRecord.getDouble(7);
					itemRecord.V_v3_3 += cursorRecord.getDouble(8);
					itemRecord.V_i3_3 += cursorRecord.getDouble(9);

					itemRecord.Watts += cursorRecord.getDouble(10);
					itemRecord.Efficiency += cursorRecord.getDouble(11);
					itemRecord.Cost += cursorRecord.getDouble(12);
					itemRecord.Fan_speed += cursorRecord.getDouble(13);
					itemRecord.Temp += cursorRecord.getDouble(14);
					itemRecord.Cpu_v += cursorRecord.getDouble(15);
					itemRecord.Cpu_i += cursorRecord.getDouble(16);
					itemRecord.Cpu_w += cursorRecord.getDouble(17);
					itemRecord.Cpu_t += cursorRecord.getDouble(18);
					itemRecord.Vga_v += cursorRecord.getDouble(19);
					itemRecord.Vga_i += cursorRecord.getDouble(20);
					itemRecord.Vga_w += cursorRecord.getDouble(21);
					itemRecord.Vga_t += cursorRecord.getDouble(22);
					itemRecord.Kwh += cursorRecord.getDouble(23);
				}

				// Dividing by the row count turns the sums into averages; two rows with Watts 100
				// and 140 give 120. The count is at least 1 here, because empty cursors are
				// excluded above.
				double all_record = cursorRecord.getCount();

				itemRecord.V_v12 = itemRecord.V_v12 / all_record;
				itemRecord.V_i12 = itemRecord.V_i12 / all_record;
				itemRecord.V_v5 = itemRecord.V_v5 / all_record;
				itemRecord.V_i5 = itemRecord.V_i5 / all_record;
				itemRecord.V_v3_3 = itemRecord.V_v3_3 / all_record;
				itemRecord.V_i3_3 = itemRecord.V_i3_3 / all_record;

				itemRecord.Watts = itemRecord.Watts / all_record;
				itemRecord.Efficiency = itemRecord.Efficiency / all_record;
				itemRecord.Cost = itemRecord.Cost / all_record;
				itemRecord.Fan_speed = itemRecord.Fan_speed / all_record;
				itemRecord.Temp = itemRecord.Temp / all_record;
				itemRecord.Cpu_v = itemRecord.Cpu_v / all_record;
				itemRecord.Cpu_i = itemRecord.Cpu_i / all_record;
				itemRecord.Cpu_w = itemRecord.Cpu_w / all_record;
				itemRecord.Cpu_t = itemRecord.Cpu_t / all_record;
				itemRecord.Vga_v = itemRecord.Vga_v / all_record;
				itemRecord.Vga_i = itemRecord.Vga_i / all_record;
				itemRecord.Vga_w = itemRecord.Vga_w / all_record;
				itemRecord.Vga_t = itemRecord.Vga_t / all_record;
				itemRecord.Kwh = itemRecord.Kwh / all_record;

				// 確認是否為攝氏
				// 隨著使用者的偏好設定，來顯示華氏或攝氏
				// 若是false則顯示華氏
				if (!variable.mPrefs.getBoolean("是否為攝氏", true)) {
					
					// 攝氏轉華氏
					itemRecord.Temp = ((itemRecord.Temp * 9) / 5) + 32;
				}

				// Temp is converted after averaging, so Fahrenheit comes from the mean: 35 °C
				// becomes 95 °F. The 5-minute path applies no conversion.
				variable.listRecord.add(itemRecord);

			}
			// Closed on every step, whether or not it held rows.
			if (cursorRecord != null) {
				cursorRecord.close();
			}

			// DAY_OF_MONTH rolls across month ends, so stepping continues into the next month.
			mNowCalendar.add(Calendar.DAY_OF_MONTH, 1);
			mNowMS = mNowCalendar.getTimeInMillis();
		}

	}
	
	/**
	 * 86,400,000 ms; getCountType uses its own local copy of the same value.
	 */
	private final long 一天內秒數 = 60*60*24*1000 ;

	/**
	 * Runs on the handler's thread after a load. It stops the progress indicator, rewrites both
	 * date texts, and passes the list, the mode flag and the widened bounds to DiagramListView.
	 */
	private Runnable runnable = new Runnable(){
			    
			    @Override
			    public void run() {
	    	
					httpClick.progressStop();

			    	if(variable.listRecord != null){
			    		
			    		variable.endDateText.setText(variable.endDate); 
			    		
			    		variable.startDateText.setText(variable.startDate); 
		    			
		    			variable.mDiagramListView.setAdapterSelect(variable.power, variable.listRecord, variable.arrayList,是否以天計算,variable.startMS,variable.endMS);
			    		
			    	}

			    }

			};
			
	/**
	 * Forwards activity results to the share-button row held in mFunctionView.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data) {

		variable.mFunctionView.onActivityResult(requestCode, resultCode, data);

	}
	/**
	 * Holds every view and value shared by the loaders, the listeners and the layout. startDate
	 * and endDate are display strings, while startMS and endMS hold the widened bounds after each
	 * load.
	 */
	public class ComparisonDiagramViewVariable {
		public ComparisonDiagramView mComparisonDiagramView;
		public Power power;// 電源資料
		/**
		 * Not read here; it is passed unchanged to DiagramListView.
		 */
		public ArrayList<Integer> arrayList;

		public DiagramListView mDiagramListView;

		public TextView date;

		public TextView title;

		public String cost_unit;
		public String startDate;
		public String endDate;

		public BackButton backButton;

		public Context mContext;
		public Button buttonGo;
		public TextView startDateText;
		public TextView endDateText;

		public SharedPreferences mPrefs;

		public List<ItemRecord> listRecord;

		public long startMS;
		public long endMS;
		public FunctionView mFunctionView;
	}
}
