/*
 * Loads per-device records for a date range from the local database and feeds them to a donut
 * chart, a line chart and a list. setType stores the type and dates and, once both dates are set,
 * getAllPSDInfo widens the range to whole days, reads every Power row and starts a worker thread.
 * That thread builds one percent per device, then a per-hour or per-day series with its maximum
 * and total, and posts runnable through handler. runnable balances the percents to 100 and hands
 * them to whichever chart is visible. All of this shares one DataInfoViewVariable, so init must
 * run before setType or a kind change.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.InitKindView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.KindView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InfoListView;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;

import de.greenrobot.daoexample.Power;
import de.greenrobot.daoexample.PowerDao;
import de.greenrobot.daoexample.RecordDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InitDataInfoView {
	
	/**
	 * Type codes for setType: each picks the title image, the record column summed for percents
	 * (cost, second, kwh) and the ItemRecord field used for maximum and total.
	 */
	public final static int COST = 18;
	public final static int TIME = 19;
	public final static int KW = 20;
	
	private DataInfoViewVariable variable;
	
	private ApiHttpClick httpClick;
	
	/**
	 * Created with the object, so it posts to the looper of the thread that constructed this
	 * class; runnable therefore runs there rather than on the worker thread that queues it.
	 */
	private Handler handler = new Handler();
	/**
	 * Runs 100 ms after the worker finishes and sets listPercent up before the charts get it. A
	 * zero grand total makes each division NaN, and Math.round(NaN) is 0, so that case lands in
	 * the all-zero branch. Otherwise the sum is forced to 100: 33, 33, 33 sums to 99, so the last
	 * entry becomes 34.
	 */
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			int totalPercent = 0,lastNonZeroIndex = 0;
			variable.flag = true;
			for (int i = 0; i < variable.listPercent.size(); i++) {
				if (variable.listPercent.get(i) != 0) {
					variable.flag = false;
					totalPercent += variable.listPercent.get(i);
					lastNonZeroIndex = i;
				}
			}
			// Loops over listPower, which has the same length as listPercent because each percent
			// method adds one entry per device; every slot gets 100, as Math.round(100f) and (int)
			// 100f are both 100.
			if (variable.flag) {
				float tFullPercent = 100;
				for (int i = 0; i < variable.listPower.size(); i++) {
					if (i == 0) {
						variable.listPercent.set(i, Math.round(tFullPercent));
						continue;
					}
					variable.listPercent.set(i, (int) tFullPercent);
				}
			}else{
				// put the rounding remainder on the last non-zero entry so the sum is 100
				if(totalPercent != 100){
					int tCount = variable.listPercent.get(lastNonZeroIndex);
					tCount += 100 - totalPercent;
					variable.listPercent.set(lastNonZeroIndex, tCount);
				}
			}
			// The chosen kind gets the data, even while an ancestor such as layoutDiagram is
			// collapsed.
			if (variable.m甜甜圈View.getVisibility() == View.VISIBLE) {
				variable.m甜甜圈View.setListPercant(variable.listPercent);
			}else{
				variable.m曲線圖View.setData(variable.listDataList, variable.maxData, 是否以天計算, variable.type);
			}
			// The list always receives the per-device sums in listTime, whichever chart is shown.
			variable.mInfoListView.setPowerList(variable.listPower, variable.listTime, variable.type, 是否以天計算);
			// Pairs with progressStart in getAllPSDInfo.
			httpClick.progressStop();
			// Queued on the view so the scroll runs after the updates above are handled, returning
			// the page to its top.
			variable.mDataInfoView.post(new Runnable() {
				
				@Override
				public void run() {
					variable.mDataInfoView.smoothScrollTo(0, 0);
				}
			});
		}
	};
	/**
	 * Switches which of the two charts is shown and, if both dates are set, reloads everything,
	 * because runnable only fills the chart that is visible when it runs.
	 */
	private InitKindView.OnChangeListener listener = new InitKindView.OnChangeListener() {
		
		@Override
		public void onKind(boolean 是甜甜圈) {
			if (是甜甜圈) {
				variable.m甜甜圈View.setVisibility(View.VISIBLE);
				variable.m曲線圖View.setVisibility(View.GONE);
			}else{
				variable.m曲線圖View.setVisibility(View.VISIBLE);
				variable.m甜甜圈View.setVisibility(View.GONE);
			}
			if(!"".equals(variable.startDate) && !"".equals(variable.endDate)){
				try {
					getAllPSDInfo();
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	};
	
	/**
	 * Must run first: it creates the shared state, builds the views into it, hides the line chart
	 * and registers the kind listener.
	 */
	void init(DataInfoView mDataInfoView,Context mContext){
		variable = new DataInfoViewVariable();
		variable.mContext = mContext;
		variable.mDataInfoView = mDataInfoView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		httpClick = new ApiHttpClick();
		variable.util = new SyncDataUtil(variable.mContext);
		
		LayoutDataInfoView.setView(variable);
		variable.m曲線圖View.setVisibility(View.GONE);
		initListener();
	}
	
	private void initListener(){
		variable.mKindView.setOnChangeListener(listener);
	}
	
	/**
	 * Sets the type, the matching title image and both date strings. An unrecognised type leaves
	 * the title unchanged, and the worker then builds no percent list for it.
	 */
	void setType(int type,String startDate,String endDate){
		variable.type = type;
		if(type == TIME){
			variable.title.setBackgroundResource(R.drawable.t_list_totaltime);
		}
		if(type == COST){
			variable.title.setBackgroundResource(R.drawable.t_list_totalcost);
		}
		if(type == KW){
			variable.title.setBackgroundResource(R.drawable.t_list_totalkwh);
		}
		variable.startDate = startDate;
		variable.endDate = endDate;
		// Loading waits until both dates are non-empty; a ParseException from date conversion is
		// only printed.
		if(!"".equals(variable.startDate) && !"".equals(variable.endDate)){
			try {
				getAllPSDInfo();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Starts the progress indicator, widens the range to whole days, loads the device list and
	 * hands off to the worker thread. Start and end may arrive in either order; the first branch
	 * keeps the pair reversed but widens it the same way. Example: a start later than the end
	 * gives endMS at 00:00:00 of the end day and startMS at 23:59:59 of the start day.
	 */
	private void getAllPSDInfo() throws ParseException{
		httpClick.progressStart(variable.mContext);
		variable.listPower = new ArrayList<Power>();
		variable.startMS = variable.util.dateToMSData(variable.startDate);
		variable.endMS = variable.util.dateToMSData(variable.endDate);
		if(variable.startMS >= variable.endMS){
			Calendar mCalendar = Calendar.getInstance();
			mCalendar.setTimeInMillis(variable.endMS);
			mCalendar.set(Calendar.HOUR_OF_DAY, 0);
			mCalendar.set(Calendar.MINUTE, 0);
			mCalendar.set(Calendar.SECOND, 0);
			variable.endMS = mCalendar.getTimeInMillis();
			mCalendar.setTimeInMillis(variable.startMS);
			mCalendar.set(Calendar.HOUR_OF_DAY, 23);
			mCalendar.set(Calendar.MINUTE, 59);
			mCalendar.set(Calendar.SECOND, 59);
			variable.startMS = mCalendar.getTimeInMillis();
		}else{
			Calendar mCalendar = Calendar.getInstance();
			mCalendar.setTimeInMillis(variable.startMS);
			mCalendar.set(Calendar.HOUR_OF_DAY, 0);
			mCalendar.set(Calendar.MINUTE, 0);
			mCalendar.set(Calendar.SECOND, 0);
			variable.startMS = mCalendar.getTimeInMillis();
			mCalendar.setTimeInMillis(variable.endMS);
			mCalendar.set(Calendar.HOUR_OF_DAY, 23);
			mCalendar.set(Calendar.MINUTE, 59);
			mCalendar.set(Calendar.SECOND, 59);
			variable.endMS = mCalendar.getTimeInMillis();
		}
		// Reads every Power row with no filter; each becomes one series, one percent and one list
		// entry, in cursor order.
		variable.util.setReadableDatabase();
		PowerDao mDBPower = variable.util.getPowerDao();
		Cursor mCursor = variable.util.getQuery(mDBPower.getTablename(), mDBPower.getAllColumns(), null, null, null);
		for (int i = 0; i < mCursor.getCount(); i++) {
			mCursor.moveToPosition(i);
			// readEntity with offset 0 reads the entity from the cursor's columns starting at
			// position 0.
			variable.listPower.add(mDBPower.readEntity(mCursor, 0));
		}
		mCursor.close();
		// Returns at once; the results arrive later through runnable.
		threadGetAllPSDInfo();
		System.out.println("StartDate:"+variable.startDate+" = EndDate:"+variable.endDate);
		System.out.println("StartMS:"+variable.startMS+" = EndMS:"+variable.endMS);
	}
	
	/**
	 * Does all record queries off the calling thread. Percents are built first, then the series.
	 * runnable is queued only after both, and also after a ParseException caught inside
	 * setListData, so the indicator still stops in that case.
	 */
	private void threadGetAllPSDInfo(){
		new Thread(){
			@Override
			public void run() {
				switch (variable.type) {
				case COST:
					setCostPercent();
					break;
				case TIME:
					setTimePercent();
					break;
				case KW:
					setKWPercent();
					break;
				default:
					break;
				}
				setListData();
				handler.postDelayed(runnable, 100);
			}
		}.start();
	}
	
	// true when the range spans at most one day, so data is shown per hour
	private boolean getCountType(){
		// Uses the widened bounds: a single day spans 00:00:00 to 23:59:59, just under 86,400,000
		// ms, so it is hourly; two days span nearly 172,800,000 ms and are daily.
		if(Math.abs(variable.startMS - variable.endMS) <= 一天內秒數)
			return true;
		return false;
	}
	
	/**
	 * Builds listDataList and then scans it. maxData is reset to 0 before the scan, so series that
	 * hold only zeros leave it at 0.
	 */
	private void setListData(){
		try{
			if(getCountType()){
				以小時計算();
			}else{
				以天計算();
			}
			variable.maxData = 0.00;
			if(variable.type == TIME){
				setSecondMax();
			}
			if(variable.type == COST){
				setCostMax();
			}
			if(variable.type == KW){
				setKWHMax();
			}
			if(variable.type == TIME){
				setSecondTotal();
			}
			if(variable.type == COST){
				setCostTotal();
			}
			if(variable.type == KW){
				setKWHTotal();
			}
			setListTotal();
		}catch(ParseException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Scans every item of every series for the largest Kwh; since the scan starts from 0, negative
	 * values never become the maximum.
	 */
	private void setKWHMax(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				if(variable.maxData < variable.listDataList.get(i).get(j).Kwh){
					variable.maxData = variable.listDataList.get(i).get(j).Kwh;
					System.out.println(variable.maxData);
				}
			}
		}
	}
	
	/**
	 * Same scan as setKWHMax over the Cost field.
	 */
	private void setCostMax(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				if(variable.maxData < variable.listDataList.get(i).get(j).Cost){
					variable.maxData = variable.listDataList.get(i).get(j).Cost;
					System.out.println(variable.maxData);
				}
			}
		}
	}
	
	/**
	 * Same scan as setKWHMax over the Second field.
	 */
	private void setSecondMax(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				if(variable.maxData < variable.listDataList.get(i).get(j).Second){
					variable.maxData = variable.listDataList.get(i).get(j).Second;
					System.out.println(variable.maxData);
				}
			}
		}
	}	
	
	/**
	 * Adds each item's Kwh across all series onto the current totalData.
	 */
	private void setKWHTotal(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				variable.totalData += variable.listDataList.get(i).get(j).Kwh;
				System.out.println(variable.totalData);
			}
		}
	}
	
	private void setCostTotal(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				variable.totalData += variable.listDataList.get(i).get(j).Cost;
				System.out.println(variable.totalData);
			}
		}
	}
	
	private void setSecondTotal(){
		for (int i = 0; i < variable.listDataList.size(); i++) {
			for (int j = 0; j < variable.listDataList.get(i).size(); j++) {
				variable.totalData += variable.listDataList.get(i).get(j).Second;
				System.out.println(variable.totalData);
			}
		}
	}
	
	private void setListTotal(){
	}
	
	/**
	 * Shared state for this class, the worker thread and the view code: the builders fill the
	 * lists, and runnable reads them. init hands it to LayoutDataInfoView.setView before any view
	 * field is read.
	 */
	class DataInfoViewVariable{
		public long startMS;
		public long endMS;
		public double maxData;
		public double totalData;
		public int type;
		/**
		 * listPower fixes the order: entry i of listPercent, listData, listTime and listDataList
		 * all belong to listPower entry i.
		 */
		public List<Power> listPower;
		public List<Integer> listPercent;
		public List<Float> listData;
		public String startDate;
		public String endDate;
		public LinearLayout layout;
		public InfoListView mInfoListView;
		public DataInfoView mDataInfoView;
		public Context mContext;
		public SharedPreferences mPrefs;
		public List<Float> listTime;
		public SyncDataUtil util;
		/**
		 * Set by runnable: true when every percent is zero, or when there are none.
		 */
		public boolean flag;
		/**
		 * One list per device, one ItemRecord per day or per hour. Days or hours without records
		 * get zero items, so all device lists have the same length.
		 */
		public List<List<ItemRecord>> listDataList;
		public List<ItemRecord> totalDataList;
		public DiagramView m曲線圖View;
		public com.melleno.diagramview.u751cu751cu5708.DiagramView m甜甜圈View;
		public KindView mKindView;
		public RelativeLayout layoutDiagram, title;
		/**
		 * Toggles the diagram area and swaps the button image between open and close. isShown is
		 * also false when an ancestor is hidden.
		 */
		public View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(variable.layoutDiagram.isShown()){
					variable.layoutDiagram.setVisibility(View.GONE);
					v.setBackgroundResource(R.drawable.btn_open);
				}else{
					variable.layoutDiagram.setVisibility(View.VISIBLE);
					v.setBackgroundResource(R.drawable.btn_close);
				}
			}
		};
	}
	
	/**
	 * 86,400,000 milliseconds, compared against the range in getCountType.
	 */
	private final long 一天內秒數 = 24*60*60*1000;
	
	/**
	 * Set by the two series builders and passed with the data to both the chart and the list,
	 * telling whether entries are per day or per hour.
	 */
	private boolean 是否以天計算;
	
	/**
	 * Builds one entry per calendar day for every device, walking from the earlier date string up
	 * to the later widened bound. Example: a three-day range gives three entries per device, each
	 * the sum of that day's records.
	 */
	private void 以天計算() throws ParseException{
		variable.listDataList = new ArrayList<List<ItemRecord>>();
		是否以天計算 = true;
		SyncDataUtil util = new SyncDataUtil(variable.mContext);
		long sd = 0,ed = 0;
		String d = "";
		// Takes the earlier date string as the start and the later bound as the stop, whichever
		// order the range was given in.
		if (variable.startMS >= variable.endMS) {
			d = variable.endDate;
			ed = variable.startMS;
		}else{
			d = variable.startDate;
			ed = variable.endMS;
		}
		for (int i = 0; i < variable.listPower.size(); i++) {
			System.out.println("PowerName:"+variable.listPower.get(i).getpName());
			List<ItemRecord> listR = new ArrayList<ItemRecord>();
			Calendar mCalendar = Calendar.getInstance();
			Date date = null;
			date = util.stringToDate(d);
			mCalendar.setTime(date);
			sd = mCalendar.getTimeInMillis();
			// Inclusive stop: ed is 23:59:59 of the last day, so that day is included once the
			// calendar reaches it.
			while (sd <= ed) {
				Date dateNow = mCalendar.getTime();
				String sDateNow = util.dateToString(dateNow);
				String[] whereArgs = null;
				// Bounds go in ascending order so the >= and <= filter below can match.
				if (variable.startMS >= variable.endMS) {
					whereArgs = new String[]{
							variable.listPower.get(i).getpId(), 
							String.valueOf(variable.endMS),
							String.valueOf(variable.startMS), 
							sDateNow};
				}else{
					whereArgs = new String[]{
							variable.listPower.get(i).getpId(), 
							String.valueOf(variable.startMS),
							String.valueOf(variable.endMS), 
							sDateNow};
				}
				RecordDao recordDao = util.getRecordDao();
				String pId = RecordDao.Properties.pId.columnName;
				String where = RecordDao.Properties.Date_MS.columnName;
				String record = RecordDao.Properties.Date.columnName;
				// Matches a device, a Date_MS within the range and a Date column equal to this
				// day's string, so the day string must match the format stored in that column.
				Cursor mCursor = util.getQuery(
						recordDao.getTablename(), 
						recordDao.getAllColumns(), 
						pId+"=? AND "+where+">=? AND "+where+"<=? AND "+record+"=?", 
						whereArgs, 
						null);
				if (mCursor != null && mCursor.getCount() != 0) {
					// sum all records of this day into one item
					ItemRecord mItemRecord = new ItemRecord();
					// Id, device, date and time keep the last row's values, while Cost, Kwh and
					// Second are summed. All are read by fixed positions in getAllColumns order,
					// so they depend on the RecordDao column order.
					for (int j = 0; j < mCursor.getCount(); j++) {
						mCursor.moveToPosition(j);
						mItemRecord.id = mCursor.getLong(0);
						mItemRecord.pId= mCursor.getString(1);
						mItemRecord.date= mCursor.getString(2);
						mItemRecord.date_ms= mCursor.getString(3);
						mItemRecord.time= mCursor.getString(24);
						mItemRecord.Cost= mItemRecord.Cost + mCursor.getDouble(12);
						mItemRecord.Kwh= mItemRecord.Kwh + mCursor.getDouble(23);
						mItemRecord.Second= mItemRecord.Second + mCursor.getDouble(25);
					}
					listR.add(mItemRecord);
				}else{
					ItemRecord mItemRecord = new ItemRecord();
					mItemRecord.id = Long.valueOf(0);
					mItemRecord.pId = "";
					mItemRecord.date = sDateNow;
					mItemRecord.date_ms = "";
					mItemRecord.time = "";
					mItemRecord.Cost = 0.0;
					mItemRecord.Kwh = 0.0;
					mItemRecord.Second = 0.0;
					listR.add(mItemRecord);
				}
				if (mCursor != null) {
					mCursor.close();
				}
				mCalendar.add(Calendar.DATE, 1);
				sd = mCalendar.getTimeInMillis();
			}
			variable.listDataList.add(listR);
		}
	}
	
	/**
	 * Builds one entry per hour for every device, from the time parsed from the earlier date
	 * string up to the later bound. Only a record whose Date_MS equals the hour's exact
	 * millisecond value matches, and only the first such row is used.
	 */
	private void 以小時計算() throws ParseException{
		variable.listDataList = new ArrayList<List<ItemRecord>>();
		是否以天計算 = false;
		SyncDataUtil util = new SyncDataUtil(variable.mContext);
		long sd = 0,ed = 0;
		String d = "";
		if (variable.startMS >= variable.endMS) {
			d = variable.endDate;
			ed = variable.startMS;
		}else{
			d = variable.startDate;
			ed = variable.endMS;
		}
		for (int i = 0; i < variable.listPower.size(); i++) {
			List<ItemRecord> listR = new ArrayList<ItemRecord>();
			Calendar mCalendar = Calendar.getInstance();
			Date date = null;
			date = util.stringToDate(d);
			mCalendar.setTime(date);
			sd = mCalendar.getTimeInMillis();
			while (sd <= ed) {
				Date dateNow = mCalendar.getTime();
				String sDateNow = util.dateTimeToString(dateNow);
				// Relies on dateTimeToString putting a space between date and time; a zero item
				// stores those two parts separately.
				String[] sDateNowArray = sDateNow.split(" ");
				String[] whereArgs = null;
				whereArgs = new String[]{variable.listPower.get(i).getpId(), String.valueOf(mCalendar.getTimeInMillis())};
				RecordDao recordDao = util.getRecordDao();
				String pId = RecordDao.Properties.pId.columnName;
				String where = RecordDao.Properties.Date_MS.columnName;
				Cursor mCursor = util.getQuery(
						recordDao.getTablename(), 
						recordDao.getAllColumns(), 
						pId+"=? AND "+where+"=?", 
						whereArgs, 
						null);
				if (mCursor != null && mCursor.getCount() != 0) {
					ItemRecord mItemRecord = new ItemRecord();
					mCursor.moveToFirst();
					mItemRecord.id = mCursor.getLong(0);
					mItemRecord.pId= mCursor.getString(1);
					mItemRecord.date= mCursor.getString(2);
					mItemRecord.date_ms= mCursor.getString(3);
					mItemRecord.time= mCursor.getString(24);
					mItemRecord.Cost= mCursor.getDouble(12);
					mItemRecord.Kwh= mCursor.getDouble(23);
					mItemRecord.Second= mCursor.getDouble(25);
					listR.add(mItemRecord);
				}else{
					ItemRecord mItemRecord = new ItemRecord();
					mItemRecord.id = Long.valueOf(0);
					mItemRecord.pId = "";
					mItemRecord.date = sDateNowArray[0];
					mItemRecord.date_ms = "";
					mItemRecord.time = sDateNowArray[1];
					mItemRecord.Cost = 0.0;
					mItemRecord.Kwh = 0.0;
					mItemRecord.Second = 0.0;
					listR.add(mItemRecord);
				}
				if (mCursor != null) {
					mCursor.close();
				}
				// Advances one hour; a single-day range gives 24 entries per device when the
				// parsed start is midnight.
				mCalendar.add(Calendar.HOUR_OF_DAY, 1);
				sd = mCalendar.getTimeInMillis();
			}
			variable.listDataList.add(listR);
		}
	}
	
	/**
	 * Sums the kwh column per device over the range and stores each sum in both listData and
	 * listTime. It then turns each sum into a rounded share of the grand total. Example: sums 2,
	 * 1, 1 give 50, 25, 25.
	 */
	private void setKWPercent(){
		variable.listPercent = new ArrayList<Integer>();
		variable.listData = new ArrayList<Float>();
		variable.listTime = new ArrayList<Float>();
		float totalData = 0.0f;
		float time = 0.0f;
		Double floatData = 0.0;
		String pId = RecordDao.Properties.pId.columnName;
		String where = RecordDao.Properties.Date_MS.columnName;
		String record = RecordDao.Properties.kwh.columnName;
		RecordDao recordDao = variable.util.getRecordDao();
		for (int i = 0; i < variable.listPower.size(); i++) {
			time = 0;
			String[] whereArgs = null;
			if (variable.startMS >= variable.endMS) {
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.endMS),
						String.valueOf(variable.startMS)};
			}else{
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.startMS),
						String.valueOf(variable.endMS)};
			}
			Cursor mCursor = variable.util.getQuery(
					recordDao.getTablename(), 
					new String[]{record}, 
					pId+"=? AND "+where+">=? AND "+where+"<=?", 
					whereArgs, 
					null);
			List<Double> listL = new ArrayList<Double>();
			for (int j = 0; j < mCursor.getCount(); j++) {
				mCursor.moveToPosition(j);
				String sData = mCursor.getString(0);
				// An empty string counts as 0; any other text must parse as a number or
				// Double.valueOf throws, which ends the worker before runnable is queued.
				if (!"".equals(sData)) {
					floatData = Double.valueOf(sData);
				} else {
					floatData = 0.0;
				}
				listL.add(floatData);
				System.out.println(floatData);
				time += floatData;
			}
			totalData += time;
			variable.listData.add(time);
			variable.listTime.add(time);
			mCursor.close();
		}
		for (int i = 0; i < variable.listData.size(); i++) {
			// A zero grand total gives NaN here, which Math.round turns into 0; runnable then
			// treats the list as all zero.
			float percent = ( variable.listData.get(i) / totalData )*100;
			variable.listPercent.add(Math.round(percent));
		}
	}
	
	/**
	 * Same steps as setKWPercent over the cost column.
	 */
	private void setCostPercent(){
		variable.listPercent = new ArrayList<Integer>();
		variable.listData = new ArrayList<Float>();
		variable.listTime = new ArrayList<Float>();
		float totalData = 0.0f;
		float time = 0.0f;
		double floatData = 0.0;
		String pId = RecordDao.Properties.pId.columnName;
		String where = RecordDao.Properties.Date_MS.columnName;
		String record = RecordDao.Properties.cost.columnName;
		RecordDao recordDao = variable.util.getRecordDao();
		for (int i = 0; i < variable.listPower.size(); i++) {
			time = 0;
			String[] whereArgs = null;
			if (variable.startMS >= variable.endMS) {
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.endMS),
						String.valueOf(variable.startMS)};
			}else{
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.startMS),
						String.valueOf(variable.endMS)};
			}
			Cursor mCursor = variable.util.getQuery(
					recordDao.getTablename(), 
					new String[]{record}, 
					pId+"=? AND "+where+">=? AND "+where+"<=?", 
					whereArgs, 
					null);
			List<Double> listL = new ArrayList<Double>();
			for (int j = 0; j < mCursor.getCount(); j++) {
				mCursor.moveToPosition(j);
				String sData = mCursor.getString(0);
				if (!"".equals(sData)) {
					floatData = Double.valueOf(sData);
				} else {
					floatData = 0.0;
				}
				listL.add(floatData);
				time += floatData;
			}
			totalData += time;
			variable.listData.add(time);
			variable.listTime.add(time);
			mCursor.close();
		}
		for (int i = 0; i < variable.listData.size(); i++) {
			float percent = ( variable.listData.get(i) / totalData )*100;
			variable.listPercent.add(Math.round(percent));
		}
	}
	
	/**
	 * Same steps as setKWPercent over the second column; listTime here holds the per-device second
	 * totals shown in the list.
	 */
	private void setTimePercent(){
		variable.listPercent = new ArrayList<Integer>();
		variable.listData = new ArrayList<Float>();
		variable.listTime = new ArrayList<Float>();
		float totalData = 0.0f;
		float time = 0.0f;
		double floatData = 0.0;
		String pId = RecordDao.Properties.pId.columnName;
		String where = RecordDao.Properties.Date_MS.columnName;
		String second = RecordDao.Properties.second.columnName;
		RecordDao recordDao = variable.util.getRecordDao();
		for (int i = 0; i < variable.listPower.size(); i++) {
			time = 0;
			String[] whereArgs = null;
			if (variable.startMS >= variable.endMS) {
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.endMS),
						String.valueOf(variable.startMS)};
			}else{
				whereArgs = new String[]{
						variable.listPower.get(i).getpId(), 
						String.valueOf(variable.startMS),
						String.valueOf(variable.endMS)};
			}
			Cursor mCursor = variable.util.getQuery(
					recordDao.getTablename(), 
					new String[]{second}, 
					pId+"=? AND "+where+">=? AND "+where+"<=?", 
					whereArgs, 
					null);
			List<Double> listL = new ArrayList<Double>();
			for (int j = 0; j < mCursor.getCount(); j++) {
				mCursor.moveToPosition(j);
				String sData = mCursor.getString(0);
				if (!"".equals(sData)) {
					floatData = Double.valueOf(sData);
				} else {
					floatData = 0.0;
				}
				listL.add(floatData);
				System.out.println(floatData);
				time += floatData;
			}
			totalData += time;
			variable.listData.add(time);
			variable.listTime.add(time);
			mCursor.close();
		}
		for (int i = 0; i < variable.listData.size(); i++) {
			float percent = ( variable.listData.get(i) / totalData )*100;
			variable.listPercent.add(Math.round(percent));
		}
	}
	
}
