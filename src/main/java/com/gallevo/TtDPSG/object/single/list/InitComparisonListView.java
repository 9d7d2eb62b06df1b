/*
 * Fills the comparison list with every Power row from the local database and tracks one selected
 * row. init sets up the shared ComparisonListViewVariable, an image fetcher sized like the row
 * picture and the list styling, then loads the rows and attaches the item listener. listPower and
 * listPowerBool run in parallel with one flag per row, and selectItem holds the chosen Power or
 * null. onResume, onPause and onDestroy drive the image cache's lifecycle.
 */
package com.gallevo.TtDPSG.object.single.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import de.greenrobot.daoexample.Power;
import de.greenrobot.daoexample.PowerDao;

import java.util.ArrayList;
import java.util.List;

public class InitComparisonListView {
	
	public ComparisonListViewVariable variable;
	private ApiHttpClick httpClick;
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {
		// Runs after getPowerList through the handler. It ends the progress indicator and only
		// then attaches a new adapter over the loaded lists.
		public void run() {
			httpClick.progressStop();
			if(variable.listPower != null){
				variable.adapter = new AdapterList ();
				variable.mComparisonListView.setAdapter(variable.adapter);
			}
		}
	};
	private View.OnClickListener listener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			variable.selectItem = variable.listPower.get((Integer) v.getTag());
		}
	};
	private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int position,
				long id) {
			
			// A tap on an unselected row clears every flag, marks this one and keeps it as
			// selectItem. A tap on the selected row clears its flag and selectItem, so at most one
			// row is ever selected. Example: with row 0 selected, tapping row 2 clears row 0 and
			// marks row 2; tapping row 2 again leaves nothing selected.
			variable.selectItem = variable.listPower.get(position);
			
			// 900 is the id given to the row's select icon
			ImageView iconView = (ImageView) v.findViewById(900);
			if(!variable.listPowerBool.get(position)){
				for(int i = 0 ; i < variable.listPowerBool.size() ;i++)
					variable.listPowerBool.set(i, false);
				variable.listPowerBool.set(position, true);
				iconView.setBackgroundResource(R.drawable.btn_select_l);
			}else{
				variable.selectItem = null;
				variable.listPowerBool.set(position, false);
				iconView.setBackgroundResource(R.drawable.btn_select);
			}
			
			// Rebinding redraws every visible icon from the flags, which is what clears the
			// previously selected row's icon.
			variable.adapter.notifyDataSetChanged();
		}
		
		
	};
	private ImageFetcher imageCache;

	void init(ComparisonListView comparisonListView, Context context) {
		variable = new ComparisonListViewVariable();
		variable.mContext = context;
		variable.mComparisonListView = comparisonListView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		httpClick = new ApiHttpClick();
		imageCache = new ImageFetcher(
				variable.mContext,
				(int) (195 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (230 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// The cast requires the context to be a FragmentActivity.
		ImageCacheUtil.addImageCache(imageCache, (FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		LayoutComparisonListView.setView(variable);
		
		getPowerList();
		
		initListener();
	}
	
	void onResume(){
		if (imageCache != null)
			imageCache.setExitTasksEarly(false);
	}
	
	void onPause() {
	    if (imageCache != null) {
	    	imageCache.setPauseWork(false);
	    	imageCache.setExitTasksEarly(true);
	    	imageCache.flushCache();
	    }
	}
	
	void onDestroy() {
	    if (imageCache != null) {
	    	imageCache.closeCache();
	    }
	}
	
	private void initListener() {
		
		variable.mComparisonListView.setOnItemClickListener(itemListener);
	}

	/**
	 * Reads synchronously on the calling thread and replaces both lists first, so the rows are
	 * never appended twice. The adapter is set later by the posted runnable.
	 */
	private void getPowerList() {
		httpClick.progressStart(variable.mContext);
		variable.listPower = new ArrayList<Power>();
		variable.listPowerBool = new ArrayList<Boolean>();
		SyncDataUtil util = new SyncDataUtil(variable.mContext);
		util.setReadableDatabase();
		PowerDao powerDao = util.getPowerDao();
		Cursor cursor = util.getQuery(powerDao.getTablename(), 
				powerDao.getAllColumns(),null, null, null);
		if(cursor != null){
			// Rows are read in cursor order, each with an unselected flag. If the cursor is null,
			// the list stays empty.
			for(int x = 0 ;x < cursor.getCount();x++){
				cursor.moveToPosition(x);
				variable.listPower.add( powerDao.readEntity(cursor, 0));
				variable.listPowerBool.add(false);
			}
			cursor.close();	
		}
		// Posting defers the adapter setup and the progress stop to the handler's queue, after the
		// current call returns.
		handler.post(runnable);
	}
	
	class AdapterList extends BaseAdapter{

		@Override
		public int getCount() {
			return variable.listPower.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the Power; the item listener reads listPower
			// directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			ViewHolder holder ;
			Power item = variable.listPower.get(position);
			// A null contentView means a new row is built and its holder stored as the tag. A
			// recycled row reuses its holder's views.
			if(contentView == null){
				holder = new ViewHolder();
				contentView = LayoutComparisonListView.setAdatperView(variable, holder);
				contentView.setTag(holder);
				System.out.println("SetTag:: "+holder.iconView);
			}else{
				holder = (ViewHolder) contentView.getTag();
				System.out.println("GetTag:: "+holder.iconView);
			}
			// An empty picture path or the literal text "null" shows the placeholder image instead
			// of starting a fetch.
			if(!"".equals(item.getPic()) && !"null".equals(item.getPic()))
				imageCache.loadImage(item.getPic(), holder.picView, true);
			else
				holder.picView.setImageResource(R.drawable.unknow_pic);
			
			holder.mTextView_Name.setText(item.getpName());
			holder.mTextView_Name.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf"));
			holder.mTextView_Content.setText(item.getSN());
			holder.mTextView_Content.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(),"fonts/HandelGotD-Ligh.otf"));
			
			// The icon background is reset on every bind so a recycled row never keeps another
			// row's selection look.
			holder.iconView.setTag(position);
			if(!variable.listPowerBool.get(position))
				holder.iconView.setBackgroundResource(R.drawable.btn_select);
			else
				holder.iconView.setBackgroundResource(R.drawable.btn_select_l);
			return contentView;
		}
		
		class ViewHolder{
			public ImageView iconView;
			public ImageView picView;
			public TextView mTextView_Name;
			public TextView mTextView_Content;
		}
		
	}
	
	public class ComparisonListViewVariable{

		public Context mContext;
		public ComparisonListView mComparisonListView;
		public List<Power> listPower;
		public List<Boolean> listPowerBool;
		public AdapterList adapter;
		public Power selectItem;
		public SharedPreferences mPrefs;
		
	}
}
