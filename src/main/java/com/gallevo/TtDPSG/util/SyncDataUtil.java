/*
 * Imports a JSON sync response into a local greenDAO SQLite database named "power-db" on a
 * background thread, and also offers date formatting helpers. The helper, database and DAO fields
 * are static, so every instance and every caller of the getters shares whichever connection was
 * opened last. setDevOpenHelper must run before execute: it opens the database and counts the
 * records in the same response, so that doInBackground can turn its running count into a
 * percentage. doInBackground clears the power table, re-inserts the power entries and adds any
 * records not yet stored. onProgressUpdate and onPostExecute then pass progress and the outcome to
 * the registered listener on the main thread.
 */
package com.gallevo.TtDPSG.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.project.util.json.JsonUtil;

import de.greenrobot.daoexample.DaoMaster;
import de.greenrobot.daoexample.DaoSession;
import de.greenrobot.daoexample.Power;
import de.greenrobot.daoexample.PowerDao;
import de.greenrobot.daoexample.Record;
import de.greenrobot.daoexample.RecordDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the response JSON as its single execute argument and yields false when PowerList is
 * missing or a JSONException or ParseException is thrown while importing; otherwise it yields
 * true.
 */
public class SyncDataUtil extends AsyncTask<String, Integer, Boolean> {
	private Context mContext;
	
	private OnSyncFinishListener listener;
	
	public static DaoMaster.DevOpenHelper helper;
	public static SQLiteDatabase db;
	public static PowerDao powerDao;
	public static RecordDao recordDao;
	/**
	 * Holds the number of RecordList entries across all PowerList entries, or -1 when the response
	 * cannot be counted; only setDevOpenHelper assigns it.
	 */
	public int totalCount;

	public SyncDataUtil(Context context) {
		this.mContext = context;
	}

	/**
	 * Must run before execute(), because doInBackground reads db, powerDao, recordDao and
	 * totalCount. respon should be the same string later passed to execute so that the progress
	 * total matches. Unlike the two methods below, this always closes the helper it had and opens a
	 * new one.
	 */
	public void setDevOpenHelper(String respon) {
		if(helper != null){
			helper.close();
		}
		helper = new DaoMaster.DevOpenHelper(mContext, "power-db",
				null);
		db = helper.getWritableDatabase();
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		powerDao = daoSession.getPowerDao();
		recordDao = daoSession.getRecordDao();
		totalCount = getTotalCount(respon);
	}

	/**
	 * Rebinds the shared static db and DAOs to the helper's writable database, so the getters of
	 * every instance return these afterwards; totalCount is left untouched.
	 */
	public void setWritableDatabase() {
		if(helper == null){
		    helper = new DaoMaster.DevOpenHelper(mContext, "power-db",
					null);
		}
		db = helper.getWritableDatabase();
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		powerDao = daoSession.getPowerDao();
		recordDao = daoSession.getRecordDao();
	}

	/**
	 * Works like setWritableDatabase, but binds the database returned by getReadableDatabase,
	 * which later DAO calls from any instance will then use.
	 */
	public void setReadableDatabase() {
		if(helper == null){
		    helper = new DaoMaster.DevOpenHelper(mContext, "power-db",
					null);
		}
		db = helper.getReadableDatabase();
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		powerDao = daoSession.getPowerDao();
		recordDao = daoSession.getRecordDao();
	}

	/**
	 * Queries the static db with no HAVING or ORDER BY clause, so one of the set methods must have
	 * opened it first; the caller must close the returned cursor.
	 */
	public Cursor getQuery(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy) {

		return db.query(table, columns, selection, selectionArgs, groupBy, null,
				null);
	}

	public PowerDao getPowerDao() {
		return powerDao;
	}

	public RecordDao getRecordDao() {
		return recordDao;
	}

	@Override
	protected void onPreExecute() {
	}
	
	/**
	 * Walks Data.PowerList and adds up the length of each entry's RecordList, and entries without
	 * one add nothing: two power entries with 3 and 5 records give 8. It returns -1 when PowerList
	 * is missing or parsing throws JSONException.
	 */
	private int getTotalCount(String respon) {
		int count = 0;
		try {
			JsonUtil json = new JsonUtil();
			JSONObject rootObject = new JSONObject(respon);
			JSONObject dataObject = new JSONObject(json.checkValue(rootObject,
					"Data"));

			JSONArray powerArray = json.checkArrayValue(dataObject, "PowerList");
			if (powerArray != null) {
				for (int i = 0; i < powerArray.length(); i++) {
					JSONObject powerObject = powerArray.getJSONObject(i);

					JSONArray recordArray = json.checkArrayValue(powerObject,
							"RecordList");
					if (recordArray != null) {
						count += recordArray.length();
					}
				}
				return count;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public void setOnSyncFinishListener(OnSyncFinishListener listener){
		this.listener = listener;
	}
	
	/**
	 * Both callbacks run on the main thread, because only onProgressUpdate and onPostExecute call
	 * them.
	 */
	public interface OnSyncFinishListener{
		public void onProgress(int value);
		public void onFinished(boolean result);
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		// With no listener registered, the sync result is dropped.
		if(listener != null){
			if(result){
				listener.onFinished(true);
			}else{
				listener.onFinished(false);
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progresses) {
		if(listener != null){
			listener.onProgress(progresses[0]);
		}
	}

	/**
	 * Expects the response JSON as jsonStr[0]; progress 0 is published first so the listener can
	 * reset before any work starts.
	 */
	@Override
	protected Boolean doInBackground(String... jsonStr) {
		publishProgress(new Integer[]{0});
		Boolean isSuccess = true;
		int dataCount = 0;
		try {
			// Only the power table is cleared; records from earlier syncs stay, which is why each
			// record is checked against existing rows before it is inserted.
			powerDao.deleteAll();
			
			JsonUtil json = new JsonUtil();
			JSONObject rootObject = new JSONObject(jsonStr[0]);
			JSONObject dataObject = new JSONObject(json.checkValue(rootObject,
					"Data"));

			json.checkValue(dataObject, "cost_unit");


			JSONArray powerArray = json.checkArrayValue(dataObject, "PowerList");
			if (powerArray != null) {
				for (int i = 0; i < powerArray.length(); i++) {
					JSONObject powerObject = powerArray.getJSONObject(i);

					Power power = new Power();
					power.setpId(json.checkValue(powerObject, "p_id"));
					power.setpName(json.checkValue(powerObject, "p_name"));
					power.setSN(json.checkValue(powerObject, "sn"));
					power.setTotal_cost(json.checkValue(powerObject, "total_cost"));
					power.setTotal_time(json.checkValue(powerObject,
							"total_time"));
					power.setTotal_kwh(json.checkValue(powerObject, "total_kwh"));
					power.setPic(json.checkValue(powerObject, "p_pic_url"));
					
					// Because the table has just been emptied, this lookup finds a row only when
					// the same p_id already appeared earlier in this same response.
					String powerColumnPId = PowerDao.Properties.pId.columnName;
					
					// insert the power supply only if it is not stored yet
					Cursor cursor = db.query(powerDao.getTablename(), new String[]{powerColumnPId}, powerColumnPId+"=?", new String[]{power.getpId()}, null, null, null);
					if(cursor.getCount() == 0){
						powerDao.insert(power);
					}
					cursor.close();

					JSONArray recordArray = json.checkArrayValue(powerObject,
							"RecordList");
					
					if(recordArray != null){
						for (int j = 0; j < recordArray.length(); j++) {
							JSONObject recordObject = recordArray.getJSONObject(j);
							Record record = new Record();
							// Records are tied to their parent power by p_id, and the duplicate
							// check below also matches on this value.
							record.setpId(power.getpId());
							
							String datetime[] = getDateTime(json.checkValue(recordObject,
									"date"));
							// A record with an empty date is skipped and does not advance
							// dataCount.
							if(datetime == null) {
								continue;
							}
							record.setDate(datetime[0]);
							String time = datetime[1];
							// Keeps the first five characters, so a time part of 14:05:30 is
							// stored as 14:05, which gives the duplicate check a precision of
							// minutes.
							record.setTime(time.substring(0, 5));
							
							// Parses the raw date with the pattern yyyy-MM-dd HH:mm; parse stops
							// after the minutes, so trailing seconds are ignored. A date that
							// cannot be parsed throws ParseException, which ends the whole sync
							// with false.
							record.setDate_ms(dateToMSDataTime(json.checkValue(recordObject,
									"date")));
							
							record.setV_v12(json.checkValue(recordObject,
									"12v_v"));
							record.setV_i12(json.checkValue(recordObject,
									"12v_i"));
							record.setV_v5(json.checkValue(recordObject,
									"5v_v"));
							record.setV_i5(json.checkValue(recordObject,
									"5v_i"));
							record.setV_v3_3(json.checkValue(recordObject,
									"3_3v_v"));
							record.setV_i3_3(json.checkValue(recordObject,
									"3_3v_i"));
							record.setWatts(json.checkValue(recordObject,
									"watts"));
							record.setEfficiency(json.checkValue(recordObject,
									"efficiency"));
							record.setFan_speed(json.checkValue(recordObject,
									"fan_speed"));
							record.setTemp(json.checkValue(recordObject,
									"temp"));
							record.setCpu_v(json.checkValue(recordObject,
									"cpu_v"));
							record.setCpu_i(json.checkValue(recordObject,
									"cpu_i"));
							record.setCpu_w(json.checkValue(recordObject,
									"cpu_w"));
							record.setCpu_t(json.checkValue(recordObject,
									"cpu_t"));
							record.setVga_v(json.checkValue(recordObject,
									"vga_v"));
							record.setVga_i(json.checkValue(recordObject,
									"vga_i"));
							record.setVga_w(json.checkValue(recordObject,
									"vga_w"));
							record.setVga_t(json.checkValue(recordObject,
									"vga_t"));
							record.setSecond(json.checkValue(recordObject,
									"time"));
							record.setKwh(json.checkValue(recordObject,
									"kwh_count"));
							record.setCost(json.checkValue(recordObject,
									"cost"));
							
							String recordColumnPId = RecordDao.Properties.pId.columnName;
							String recordColumnDate = RecordDao.Properties.Date.columnName;
							String recordColumnTime = RecordDao.Properties.time.columnName;
							
							// insert the record only if no record with the same power, date and time exists
							Cursor cursor2 = db.query(recordDao.getTablename(), new String[]{powerColumnPId}, recordColumnPId+"=? AND "+recordColumnDate+"=? AND "+recordColumnTime+"=?", new String[]{record.getpId(),record.getDate(),record.getTime()}, null, null, null);
							if(cursor2.getCount() == 0){
								recordDao.insert(record);
							}
							cursor2.close();
							
							dataCount++;
							// totalCount comes from setDevOpenHelper. With 8 records in total, the
							// third one gives (3/8)*100 = 37.5, which is truncated to 37. The
							// value reaches 100 only on the last record.
							int countValue = (int) (((double)dataCount/(double)totalCount)*100);
							publishProgress(new Integer[]{countValue});
						}
					}
				}
			} else {
				// A response without PowerList reports failure and leaves the power table empty,
				// since deleteAll has already run.
				isSuccess = false;
			}
		} catch (JSONException e) {
			// Rows inserted before the exception stay in the database, because no transaction
			// wraps the loop.
			e.printStackTrace();
			isSuccess = false;
		} catch (ParseException e) {
			e.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}
	
	/**
	 * Splits on single spaces, so date and time must be separated by exactly one space for index 1
	 * to be the time; empty text gives null, while null text throws on split.
	 */
	public String[] getDateTime(String dateText){
		if("".equals(dateText)){
			return null;
		}else{
			return dateText.split(" ");
		}
	}

	/**
	 * Normalises a yyyy-MM-dd string by parsing it and formatting it again, so a month or day
	 * written with one digit comes back zero-padded.
	 */
	public String stringToString(String dateText) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(sdf.parse(dateText));
	}

	/**
	 * Returns 0 for null or empty text; otherwise it returns midnight of that day in the default
	 * time zone, in epoch milliseconds.
	 */
	public long stringToMSecond(String dateText) throws ParseException {

		if (dateText == null || "".equals(dateText)) {
			return 0;
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd");
			return sdf.parse(dateText).getTime();
		}
	}

	public String dateToString(Date date) throws ParseException {
		if (date == null) {
			return "";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			return sdf.format(date);
		}
	}
	
	public String dateTimeToString(Date date) throws ParseException {
		if (date == null) {
			return "";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(date);
		}
	}

	public Date stringToDateTime(String dateText) throws ParseException {
		if ("".equals(dateText)) {
			return null;
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			return sdf.parse(dateText);
		}
	}
	
	public Date stringToDate(String dateText) throws ParseException {
		if ("".equals(dateText)) {
			return null;
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd");
			return sdf.parse(dateText);
		}
	}
	
	/**
	 * Gives the same value as stringToMSecond for non-empty text, but null text is not treated as
	 * empty and reaches parse.
	 */
	public long dateToMSData(String dateText) throws ParseException {
		if("".equals(dateText)){
			return 0;
		}else{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			return sdf.parse(dateText).getTime();
		}
	}
	
	/**
	 * Supplies each record's date_ms and returns 0 for empty text.
	 */
	public long dateToMSDataTime(String dateText) throws ParseException {
		if("".equals(dateText)){
			return 0;
		}else{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.parse(dateText).getTime();
		}
	}
	
	/**
	 * Returns today's date as yyyy-MM-dd in the default time zone; getEndDataTime2 returns the
	 * same value.
	 */
	public String getStartDataTime() throws ParseException{
		Calendar calendar = Calendar.getInstance();
		return dateToString(calendar.getTime());
	}
	
	/**
	 * Returns the date two days before today: called on the 10th of a month it gives the 8th, and
	 * Calendar.add carries the result across month and year boundaries.
	 */
	public String getStartDataTime2() throws ParseException{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -2);
		return dateToString(calendar.getTime());
	}
	
	/**
	 * Returns the date one day before today, the same value getEndDataTime_Single gives.
	 */
	public String getEndDataTime() throws ParseException{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return dateToString(calendar.getTime());
	}
	
	public String getEndDataTime2() throws ParseException{
		Calendar calendar = Calendar.getInstance();
		return dateToString(calendar.getTime());
	}
	
	/**
	 * Returns the current instant in epoch milliseconds, not truncated to midnight.
	 */
	public long getStartDataMS(){
		Calendar calendar = Calendar.getInstance();
		return calendar.getTimeInMillis();
	}

	/**
	 * Returns the current instant minus two days, keeping the time of day, so it is earlier than
	 * the value from getStartDataMS.
	 */
	public long getEndDataMS(){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -2);
		return calendar.getTimeInMillis();
	}
	
	public String getEndDataTime_Single() throws ParseException{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return dateToString(calendar.getTime());
	}

	/**
	 * Returns the current instant minus one day in epoch milliseconds, keeping the time of day.
	 */
	public long getEndDataMS_Single(){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTimeInMillis();
	}
}
