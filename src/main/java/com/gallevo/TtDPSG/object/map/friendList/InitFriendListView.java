/*
 * Sets up a FriendListView: reads the user preferences, creates an HTTP helper and a RateX-scaled
 * image fetcher, and makes each item click open ActivityWeb. The owning view must forward
 * onResume, onPause and onDestroy so the image cache is paused, flushed and closed in step with
 * the screen.
 */
package com.gallevo.TtDPSG.object.map.friendList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.util.http.HttpClientUtil;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.web.ActivityWeb;
import com.gallevo.TtDPSG.domain.ItemFriend;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.util.List;

public class InitFriendListView {
	public class FriendListViewVariable{
		public Context mContext;
		public SharedPreferences mPrefs;
		public FriendListView mFriendListView;
		public List<ItemFriend> listFriend;
	}
	
	private FriendListViewVariable variable;
	
	private ApiHttpClick httpClick;
	private ImageFetcher imageCache; 
	
	void init(FriendListView friendListView,Context context) {
		variable = new FriendListViewVariable();
		variable.mContext = context;
		variable.mFriendListView = friendListView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		httpClick = new ApiHttpClick();
		// Decode size is RateX times 195 by 230, one pixel shorter than the map friend row's 231;
		// the context must be a FragmentActivity for the cast.
		imageCache = new ImageFetcher(variable.mContext, (int)(variable.mPrefs.getFloat(SetResolution.RateX	, 0)*195), (int)(variable.mPrefs.getFloat(SetResolution.RateX, 0)*230));
		ImageCacheUtil.addImageCache(imageCache, (FragmentActivity)variable.mContext, Bitmap.CompressFormat.JPEG);
		
		new HttpClientUtil(variable.mContext);
		
		initListener();
	}
	
	private void initListener(){
		variable.mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The clicked position is ignored, so every item opens the same page. A fragment
				// must sit in R.id.main_fragment, or fragment is null and startActivity throws.
				Fragment fragment = ((FragmentActivity)variable.mContext).getSupportFragmentManager().findFragmentById(R.id.main_fragment);
				
				Intent intent = new Intent(variable.mContext, ActivityWeb.class);
				fragment.startActivity(intent);
			}
		});
	}
	
	void onResume() {
		if (imageCache != null)
			imageCache.setExitTasksEarly(false);
	}

	void onPause() {
		if (imageCache != null) {
			// Clears any pause, tells running loads to stop early and writes the cache out;
			// onResume clears the stop flag again.
			imageCache.setPauseWork(false);
			imageCache.setExitTasksEarly(true);
			imageCache.flushCache();
		}
	}

	void onDestroy() {
		if (imageCache != null)
			imageCache.closeCache();
	}
}
