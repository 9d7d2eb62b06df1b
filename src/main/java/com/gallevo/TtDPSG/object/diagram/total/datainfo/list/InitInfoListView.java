/*
 * Binds Power items to an InfoListView and sums the matching per-item values into the shared
 * G_Values totals. init sets up a shared InfoListViewVariable holder, an image fetcher and the
 * list styling. setPowerList then stores the data, attaches or refreshes the AdapterList and runs
 * the total method for the type. The adapter and the layout helper both read the holder, so its
 * fields must be set before rows are drawn.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.InitDataInfoView;
import com.gallevo.TtDPSG.util.G_Values;

import de.greenrobot.daoexample.Power;

import java.text.NumberFormat;
import java.util.List;

public class InitInfoListView {

	private InfoListViewVariable variable;
	private int[] colors;
	private ImageFetcher imageCache;
	/**
	 * The context must be a FragmentActivity because it is cast to one when the image cache is
	 * registered. Thumbnails are sized RateX×195 by RateX×230, so an unset RateX (default 0) gives
	 * 0 by 0.
	 */
	void init(InfoListView infoListView , Context context) {
		variable = new InfoListViewVariable();
		variable.mContext = context;
		variable.mInfoListView = infoListView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		
		G_Values.clear();
		colors = variable.mContext.getResources().getIntArray(R.array.colors_array);
		imageCache = new ImageFetcher(variable.mContext ,(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*195),
				(int) (variable.mPrefs.getFloat(SetResolution.RateX, 0)*230));
		ImageCacheUtil.addImageCache(imageCache,(FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		LayoutInfoListView.setView(variable);
	}
	
	
	void setPowerList(List<Power> listPower , List<Float> listTime , int type , boolean 是否以天計算) {
		variable.listPower = listPower;
		variable.listTime = listTime;
		variable.type = type;
		variable.是否以天計算 = 是否以天計算;
		// The first call creates and attaches the adapter. Later calls only notify it, because
		// getView reads the updated holder fields on each redraw.
		if (variable.adapter == null) {
			variable.adapter = new AdapterList();
			variable.mInfoListView.setAdapter(variable.adapter);
		} else {
			variable.adapter.notifyDataSetChanged();
		}
		// Only the total that matches type is computed. Each total method calls G_Values.clear()
		// first and then records type as TotalAnalysisType.
		if(variable.type == InitDataInfoView.TIME)
		{
			getTotalTime();	
		}
		if(variable.type == InitDataInfoView.COST)
		{
			getTotalCost();				
		}
		
		if(variable.type == InitDataInfoView.KW)
		{
			getTotalKwh();				
		}
	}
	
	

	void onResume(){
		if(imageCache != null){
			imageCache.setExitTasksEarly(false);	
		}		
	}

	/**
	 * Lets pending loads exit early and writes the cache out. onResume clears the early-exit flag
	 * again.
	 */
	void onPause(){

		if(imageCache != null){
			imageCache.setPauseWork(false);
			imageCache.setExitTasksEarly(true);
			imageCache.flushCache();	
		}		
	}

	void onDestroy(){
		if(imageCache != null){
			imageCache.closeCache();	
		}		
	}
	



	class InfoListViewVariable {
		public Context mContext;
		public InfoListView mInfoListView;
		public SharedPreferences mPrefs;
		public AdapterList adapter;
		public int type;
		public List<Power> listPower;
		public List<Float> listTime;
		public boolean 是否以天計算;	
	}

	class AdapterList extends BaseAdapter {

		@Override
		public int getCount() {
			return variable.listPower.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the Power item, so callers must look items
			// up in listPower.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Power power = variable.listPower.get(position);
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInfoListView.setAdapterList(variable, holder);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A picture path equal to the empty string or to the text "null" shows the placeholder
			// drawable instead of starting a fetch.
			if (!"".equals(power.getPic()) && !"null".equals(power.getPic())) {
				imageCache.loadImage(power.getPic(), holder.picView , true);
			} else {
				holder.picView.setImageResource(R.drawable.unknow_pic);
			}
			holder.name.setText(power.getpName());
			
			
			NumberFormat nf=NumberFormat.getInstance();
			nf.setMaximumFractionDigits(2);
			// Spreads row colors over palette indexes below 20. With 4 rows the step is 20/4 = 5,
			// giving indexes 0, 5, 10 and 15. With more than 20 rows the integer step is 0, so
			// every row uses colors[0].
			int colorIndex = (20/variable.listPower.size())*position;
			holder.time.setBackgroundColor(colors[colorIndex]);
			
			if(variable.type==InitDataInfoView.COST)
			{
				holder.time.setText(nf.format(variable.listTime.get(position))+ " $");
			}
			if(variable.type==InitDataInfoView.KW)
			{
				holder.time.setText(nf.format(variable.listTime.get(position))+ " kWh");
			}
			
			if(variable.type==InitDataInfoView.TIME)
			{
				 // Seconds are split into whole days and remaining hours, both truncated. 90000 s
				 // is 25 hours, so day 1 and h 1 give "1 day 1 hrs". 7200 s gives day 0, so only
				 // "2 hrs" is shown.
				 float second = variable.listTime.get(position); // 秒數
				  float h = (second / 60f / 60f) % 24f; // 秒數除60除60後對24取餘求出小時
				  float day = (second / 60f / 60f) / 24f;
				  if((int)day>0){
					   holder.time.setText((int)(day) + " day " +(int)(h) + " hrs");
				  }else{
					   holder.time.setText((int)(h) + " hrs");
				  }
				  
				  
			}
			
			
			
			return convertView;
		}



		class ViewHolder {
			public View view;
			public ImageView picView;
			public TextView name;
			public TextView time;
		}
	}
	
	
	
	/**
	 * Converts each value from seconds to hours and adds it to G_Values.TotalTime; for example,
	 * 3600 and 5400 seconds sum to 2.5. isDay is set false once any item exists.
	 */
	public void getTotalTime(){
		G_Values.clear();
		G_Values.TotalAnalysisType = variable.type; 
	
		NumberFormat nf=NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		
		for(int i = 0;i < variable.listPower.size(); i++){
			if(variable.type==InitDataInfoView.TIME)
			{
				float Time = variable.listTime.get(i);
				Time = Time /60f/60f;
				G_Values.TotalTime += Time;	
				G_Values.isDay = false;	
			
			}	
			
		}	
		 System.out.println("TotalTime = "+G_Values.TotalTime);
		
	}
	
	/**
	 * Adds the raw listTime values, which hold costs for this type, into G_Values.TotalCost.
	 */
	public void getTotalCost(){
		G_Values.clear();
		G_Values.TotalAnalysisType = variable.type; 
		NumberFormat nf=NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		
		for(int i = 0;i < variable.listPower.size(); i++){
			if(variable.type==InitDataInfoView.COST)
			{		
				G_Values.TotalCost += variable.listTime.get(i);	
			}			
		}	
		 System.out.println("TotalCost = "+G_Values.TotalCost);		
	}
	
	/**
	 * For the kWh type the summed values go into G_Values.TotalHours.
	 */
	public void getTotalKwh(){
		G_Values.clear();
		G_Values.TotalAnalysisType = variable.type; 
		NumberFormat nf=NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		
		for(int i = 0;i < variable.listPower.size(); i++){
			if(variable.type==InitDataInfoView.KW)
			{		
				G_Values.TotalHours += variable.listTime.get(i);	
			}			
		}	
	
	}
	
	

}
