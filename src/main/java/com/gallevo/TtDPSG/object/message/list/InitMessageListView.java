/*
 * Drives a chat list: it polls the history API, lets AnalyzeJson write the parsed results into a
 * shared MessageListViewVariable holder, and shows them through AdapterList, with the user's own
 * messages in one layout and the partner's in the other. onResume starts a polling loop on a
 * Handler that fetches at once and then every minute, and onPause stops it. Both also toggle the
 * two image fetchers, which onDestroy closes. onReflash takes a response passed in from outside
 * and refreshes the list in a similar way.
 */
package com.gallevo.TtDPSG.object.message.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemMessage;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.util.List;

public class InitMessageListView {

	private MessageListViewVariable variable;

	private Handler handler = new Handler();
	
	private ApiHttpClick httpClick;
	
	/**
	 * Two fetchers give each side its own loading placeholder: pic007 for the user's pictures and
	 * pic043 for the partner's.
	 */
	private ImageFetcher imageCacheF;
	private ImageFetcher imageCacheMy;

	void init(MessageListView messageListView, Context context) {
		
		variable = new MessageListViewVariable();

		variable.mContext = context;
		variable.mMessageListView = messageListView;
		
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();
		
		// The requested image size is 128 times RateX in both dimensions, for example 192 px for
		// RateX 1.5.
		imageCacheMy = new ImageFetcher(variable.mContext, (int) (128 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (128 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		
		imageCacheF = new ImageFetcher(variable.mContext, (int) (128 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (128 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

		imageCacheMy.setLoadingImage(R.drawable.pic007);
		imageCacheF.setLoadingImage(R.drawable.pic043);
		
		// The context must be a FragmentActivity, or this cast throws.
		ImageCacheUtil.addImageCache(imageCacheMy, (FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		ImageCacheUtil.addImageCache(imageCacheF, (FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		
		LayoutMessageListView.setView(variable);
	}

	public void setFid(String fId) {
		variable.fId = fId;
	}
	
	void onDestroy() {
		
		if(imageCacheMy != null) imageCacheMy.closeCache();
		if(imageCacheF != null) imageCacheF.closeCache();
		
	}

	/**
	 * Posting the runnable starts a poll at once and it then reschedules itself, so two onResume
	 * calls without an onPause between them would run two loops.
	 */
	public void onResume() {
		
		handler.post(runnable);
		
		if(imageCacheMy != null) imageCacheMy.setExitTasksEarly(false);
		if(imageCacheF != null) imageCacheF.setExitTasksEarly(false);
	}

	/**
	 * Removing the callbacks drops the pending delayed post, which ends the polling chain until
	 * the next onResume.
	 */
	public void onPause() {
		
		if(handler != null){
			handler.removeCallbacks(runnable);
		}
		
		if(imageCacheMy != null){
			imageCacheMy.setPauseWork(false);
			imageCacheMy.setExitTasksEarly(true);
			imageCacheMy.flushCache();
		}
		
		if(imageCacheF != null){
			imageCacheF.setPauseWork(false);
			imageCacheF.setExitTasksEarly(true);
			imageCacheF.flushCache();
		}
	}

	/**
	 * AnalyzeJson fills the holder from the response. The adapter is created on the first data and
	 * otherwise told to redraw, and then the list always scrolls to the last row.
	 */
	public void onReflash(String response) {
		
		AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
		analyzeJson.analyzeApiGetSendMessage(response, variable);
		
		if(variable.adapter == null){
			
			variable.adapter = new AdapterList();
			variable.mMessageListView.setAdapter(variable.adapter);
		}else{
			variable.adapter.notifyDataSetChanged();
		}
		
		// Posted so that the selection is applied after the list has taken in the new data.
		variable.mMessageListView.post(new Runnable() {
			
			@Override
			public void run() {
				variable.mMessageListView.setSelection(variable.adapter.getCount() - 1);
			}
		});
	}

	// Reloads the message history and reschedules itself every minute
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			
			httpApiGetHistoryMessage();
			
			handler.postDelayed(runnable, 60000);
		}		
	};

	private void httpApiGetHistoryMessage() {
		// getView compares each item's m_id with this value to choose a row side.
		variable.mId = variable.mPrefs.getString("m_id", "");
		if(!"".equals(variable.mId)){

			Log.d("WEI", "https://api.example/app_api/getHistoryMessageV2/" + variable.mId
					+ "/" + variable.fId);
			
			// The URL carries m_id and the partner id as path segments; if setFid was never
			// called, the second segment is the text null.
			httpClick.httpClickGet(variable.mContext, "https://api.example/app_api/getHistoryMessageV2/" + variable.mId
					+ "/" + variable.fId, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onTimeout() {
					httpClick.onTimeout();
				}
				
				@Override
				public void onSuccess(String respon) {
					
					AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
					analyzeJson.analyzeApiGetHistoryMessage(respon, variable);
					
					if(variable.adapter == null){
						
						variable.adapter = new AdapterList();
						variable.mMessageListView.setAdapter(variable.adapter);
					}else{
						
						// Decided before the data changes. If the last row is visible, for example
						// last visible position 19 of 20 rows, the flag becomes true and the list
						// follows new messages; if the user has scrolled up, the list stays put.
						if(variable.mMessageListView.getLastVisiblePosition() == variable.mMessageListView.getCount() - 1){
							variable.緊貼最底部 = true;
						}else{
							variable.緊貼最底部 = false;
						}
						
						variable.adapter.notifyDataSetChanged();
					}
					
					// On the first load the flag keeps its previous value, which starts as true,
					// so the list opens at the bottom.
					variable.mMessageListView.post(new Runnable() {
						
						@Override
						public void run() {
							if(variable.緊貼最底部){
								variable.mMessageListView.setSelection(variable.adapter.getCount() - 1);
							}
						}
					});
				}
				
				@Override
				public void onFinish() {
					httpClick.progressStop();
				}
				
				@Override
				public void onFailure(int statusCode) {
					httpClick.onFailure();
				}
				
				@Override
				public void onException(String exception) {
					httpClick.onException();
				}
				
				@Override
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
			});
			
		}
	}

	/**
	 * Rows are drawn from listMag, and each row's side depends on whether the item's m_id equals
	 * the user's mId.
	 */
	class AdapterList extends BaseAdapter {

		@Override
		public int getCount() {
			return variable.listMag.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemMessage item = variable.listMag.get(position);

			ViewHolder holder = null;
			
			if(convertView == null){
				holder = new ViewHolder();
				
				// Own messages, whose m_id equals mId, get the left layout; the partner's get the
				// right.
				if(variable.mId.equals(item.m_id)){
					convertView = LayoutMessageListView.setAdapterLeftView(variable, holder);
				}else{
					convertView = LayoutMessageListView.setAdapterRightView(variable, holder);
				}
				
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
				// Recycled view has the other side's layout, so build a new one
				if(holder.flag ^ variable.mId.equals(item.m_id)){
					// A fresh holder is needed because the layout builders store the new row's
					// icon and text views in it.
					holder = new ViewHolder();
					if(variable.mId.equals(item.m_id)){
						convertView = LayoutMessageListView.setAdapterLeftView(variable, holder);
					}else{
						convertView = LayoutMessageListView.setAdapterRightView(variable, holder);
					}
					
					convertView.setTag(holder);
				}
			}
			
			holder.text.setText(item.content);
			
			if(variable.mId.equals(item.m_id)){
				// Every row on one side loads the same picture, myPic or fPic, into its icon
				// through that side's fetcher.
				imageCacheMy.loadImage(variable.myPic, holder.icon, true);
			}else{
				imageCacheF.loadImage(variable.fPic, holder.icon, true);
			}
			
			return convertView;
		}
		
		class ViewHolder{
			public RecyclingImageView icon; 
			public TextView text;
			/**
			 * True when the row was built by setAdapterLeftView and false when built by
			 * setAdapterRightView.
			 */
			public boolean flag;
		}
	}
	
	public class MessageListViewVariable {
		public Context mContext;
		public MessageListView mMessageListView;

		public SharedPreferences mPrefs;
		public String mId;
		
		public String fId;
		public String fPic;
		public List<ItemMessage> listMag;

		public AdapterList adapter;
		
		/**
		 * Whether the list should jump to the last row after a poll; each poll after the first
		 * sets it from the scroll position.
		 */
		public boolean 緊貼最底部 = true;
		
		public String myPic;
	}

}
