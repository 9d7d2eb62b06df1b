/*
 * Drives one friend row on the map. init builds the row's views through LayoutMapFriendView, sets
 * up a scaled image fetcher and wires the invite button. setItem then fills the row from an
 * ItemMap and picks the button state from is_friend. A click on the button sends an invite request
 * built from the stored m_id and the current item's id. A positive reply disables the button and
 * notifies the refresh listener. The owning view must forward onResume, onPause and onDestroy so
 * the image cache is paused, flushed and closed.
 */
package com.gallevo.TtDPSG.object.map.friend;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemMap;
import com.gallevo.TtDPSG.object.map.friend.button.InviteButton;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

public class InitMapFriendView {
	private ApiHttpClick httpClick;
	
	private ImageFetcher imageCache; 
	
	/**
	 * Shared holder passed to LayoutMapFriendView, which fills in icon, mTextTitle, mTextContent
	 * and mInviteButton; itemMap stays null until setItem runs.
	 */
	class MapFriendViewVariable{
		public Context mContext;
		public SharedPreferences mPrefs;
		public MapFriendView mMapFriendView;
		public RecyclingImageView icon;
		public TextView mTextTitle;
		public TextView mTextContent;
		public InviteButton mInviteButton;
		public ItemMap itemMap;
	}
	
	private MapFriendViewVariable variable;
	
	void init(MapFriendView mapFriendView,Context context) {
		variable = new MapFriendViewVariable();
		variable.mContext = context;
		variable.mMapFriendView = mapFriendView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();
		
		// Fetch size is RateX times 195 by 231, matching the icon's layout size. For example,
		// RateX 0.5 gives 97 by 115 after the int cast truncates, and a missing RateX gives 0 by
		// 0. The context must be a FragmentActivity or the cast below throws.
		imageCache = new ImageFetcher(variable.mContext, (int)(variable.mPrefs.getFloat(SetResolution.RateX	, 0)*195), (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*231));
		imageCache.setLoadingImage(R.drawable.pic007);
		ImageCacheUtil.addImageCache(imageCache, (FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		
		// Must run before the next two steps, since it creates mTextContent and mInviteButton.
		LayoutMapFriendView.setView(variable);
		
		variable.mTextContent.setVisibility(View.GONE);
		
		initListener();
	}
	
	void onResume() {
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
		if (imageCache != null)
			imageCache.closeCache();
	}
	
	public interface OnFriendReflaseListener{
		void onReflash();
	}
	
	private OnFriendReflaseListener reflashListener;
	
	void setOnFriendReflaseListener(OnFriendReflaseListener listener){
		reflashListener = listener;
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			httpApiInviteFriend();
		}
	};
	
	/**
	 * setItem must have run first, since the URL uses itemMap.id; nothing is sent when no m_id is
	 * stored.
	 */
	private void httpApiInviteFriend(){
		String m_id = variable.mPrefs.getString("m_id", "");
		
		if(!"".equals(m_id)){
			httpClick.httpClickGet(variable.mContext, "https://api.example/app_api/inviteFriend/" + m_id + "/" + variable.itemMap.id, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
				}
				
				@Override
				public void onSuccess(String content) {
					AnalyzeJson analyzeJson = new AnalyzeJson(variable.mContext, httpClick);
					
					// Only a positive reply changes the button, giving it the same disabled btn000
					// look as is_friend "2".
					if(analyzeJson.analyzeApiInviteFriend(content)){
						variable.mInviteButton.setBackgroundResource(R.drawable.btn000);
						variable.mInviteButton.setEnabled(false);
						
						if(reflashListener != null)
							reflashListener.onReflash();
					}
				}
				
				@Override
				public void onFailure(int error) {
					httpClick.onFailure();
				}
				
				@Override
				public void onException(String error) {
					httpClick.onException();
				}
				
				@Override
				public void onTimeout() {
					httpClick.onTimeout();
					
				}
				
				@Override
				public void onFinish() {
					httpClick.progressStop();
				}
			});
		}
	}
	
	private void initListener(){
		variable.mInviteButton.setOnClickListener(listener);
	}
	
	void setItem(ItemMap item){
		variable.itemMap =item;
		variable.mMapFriendView.setVisibility(View.VISIBLE);
		variable.mInviteButton.setVisibility(View.VISIBLE);
		variable.mTextTitle.setText(variable.itemMap.name);
		
		// Values other than "1", "2" and "3" leave the button visible with whatever background and
		// enabled state it already had.
		if("1".equals(variable.itemMap.is_friend)){
			variable.mInviteButton.setVisibility(View.GONE);
		}
		
		if("2".equals(variable.itemMap.is_friend)){
			variable.mInviteButton.setBackgroundResource(R.drawable.btn000);
			variable.mInviteButton.setEnabled(false);
		}
		
		if("3".equals(variable.itemMap.is_friend)){
			variable.mInviteButton.setBackgroundResource(R.drawable.but_selector_invite);
			variable.mInviteButton.setEnabled(true);
		}
		
		imageCache.loadImage(variable.itemMap.pic, variable.icon, true);
	}
}
