/*
 * Shows one grid cell per image folder in the external media store, with the folder's name and a
 * thumbnail. init fills PhotoSampleVariable through LayoutPhotoSample and calls the registered
 * CallBack once the view's post runs. setGridViewAdapter queries MediaStore into listFolder and
 * attaches AdapterPhoto. The lifecycle methods forward to that adapter and do nothing until it
 * exists. AdapterPhoto reads listFolder directly and sizes both cells and thumbnails from the
 * RateX value in shared preferences.
 */
package com.melleno.developer.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageResizer;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.CallBack;
import com.project.util.resolution.SetResolution;
import com.melleno.developer.R;

import java.util.ArrayList;
import java.util.List;

public class InitPhotoSample {
	private List<ItemPicture> listFolder;
	private AdapterPhoto adapter;

	/**
	 * ----------------------------------------------------------
	 * init---------------------------------------------------------
	 */

	class PhotoSampleVariable {

		public GridView mGridView;
		public Activity mActivity;
		public SharedPreferences mPrefs;
		public View view;
	}

	private PhotoSampleVariable variable;

	void init(Activity activity) {
		this.variable = new PhotoSampleVariable();
		this.variable.mActivity = activity;
		this.variable.mPrefs = variable.mActivity.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutPhotoSample.init(this.variable);
		// callBack is invoked without a null check, so setCallInitListener must run before this
		// posted runnable does, for example in the same onCreate pass.
		this.variable.view.post(new Runnable() {
			@Override
			public void run() {
				callBack.callInitListener();
			}
		});
	}

	/**
	 * ----------------------------------------------------------
	 * CallBack---------------------------------------------------------
	 */
	private CallBack callBack;

	void setCallInitListener(CallBack backListener) {
		callBack = backListener;
	}

	/**
	 * ----------------------------------------------------------
	 * Method---------------------------------------------------------
	 */
	void setGridViewAdapter() {
		listFolder = new ArrayList<ItemPicture>();
		// One row per image folder, via a GROUP BY smuggled into the selection
		Cursor mCursor = variable.mActivity.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
				" 1=1 ) GROUP BY (" + Media.BUCKET_DISPLAY_NAME, null, null);
		// When the query returns null, no new adapter is created. The lifecycle forwards below
		// then stay no-ops.
		if (mCursor != null) {
			// Each grouped row gives a folder's display name and the DATA path of one image in
			// that folder, which becomes the cell's thumbnail.
			for (int index = 0; index < mCursor.getCount(); index++) {
				mCursor.moveToPosition(index);
				ItemPicture mPicture = new ItemPicture();
				mPicture.setFolder(mCursor.getString(mCursor
						.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME)));
				mPicture.setUri(mCursor.getString(mCursor
						.getColumnIndexOrThrow(Media.DATA)));
				listFolder.add(mPicture);
			}
			mCursor.close();
			adapter = new InitPhotoSample.AdapterPhoto(variable.mActivity);
			variable.mGridView.setAdapter(adapter);
		}
	}

	/**
	 * ----------------------------------------------------------
	 * Cycle---------------------------------------------------------
	 */
	void onResume() {
		if (adapter != null) {
			adapter.onResume();
		}
	}

	void onPause() {
		if (adapter != null) {
			adapter.onPause();
		}
	}

	void onDestroy() {
		if (adapter != null) {
			adapter.onDestroy();
		}
	}

	class AdapterPhoto extends BaseAdapter {
		private Context mContext;
		public SharedPreferences mPrefs;
		public ImageResizer mImageResizer;

		public AdapterPhoto(Context c) {
			this.mContext = c;
			mPrefs = mContext.getSharedPreferences(SetResolution.UserData,
					Context.MODE_PRIVATE);
			// The thumbnail target is 300 scaled by RateX. For example, a rate of 1.5 gives 450
			// per side, and a missing RateX reads as 0F and gives 0.
			mImageResizer = new ImageResizer(mContext,
					(int) (300 * mPrefs.getFloat(SetResolution.RateX, 0F)),
					(int) (300 * mPrefs.getFloat(SetResolution.RateX, 0F)));
			// The cast requires the context to be a FragmentActivity; setGridViewAdapter passes
			// variable.mActivity.
			ImageCacheUtil.addImageCache(mImageResizer,
					(FragmentActivity) mContext,
					Bitmap.CompressFormat.JPEG);
		}

		@Override
		public int getCount() {
			return listFolder.size();
		}

		public void onResume() {
			mImageResizer.setExitTasksEarly(false);
			notifyDataSetChanged();
		}

		/**
		 * Paired with onResume: work is unpaused and flagged to exit early, and the cache is
		 * flushed while the screen is hidden.
		 */
		public void onPause() {
			mImageResizer.setPauseWork(false);
			mImageResizer.setExitTasksEarly(true);
			mImageResizer.flushCache();
		}

		public void onDestroy() {
			mImageResizer.closeCache();
		}

		/**
		 * Returns the position, not the ItemPicture; callers that need the data read listFolder.
		 */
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
			VariableHolder vHolder;
			ItemPicture mItemPicture = listFolder.get(position);
			if (convertView == null) {
				vHolder = new VariableHolder();
				convertView = View.inflate(mContext, R.layout.adapter_photo,
						null);

				vHolder.layout = (RelativeLayout) convertView
						.findViewById(R.id.adapter_photo_latout);
				vHolder.image = (RecyclingImageView) convertView
						.findViewById(R.id.adapter_photo_image);
				vHolder.textview = (TextView) convertView
						.findViewById(R.id.adapter_photo_text);

				// Cell size is set only when a row view is first inflated, using the same 300 ×
				// RateX as the thumbnail. Recycled views keep the size they were given.
				vHolder.layout.getLayoutParams().width = (int) (300 * mPrefs
						.getFloat(SetResolution.RateX, 0F));
				vHolder.layout.getLayoutParams().height = (int) (300 * mPrefs
						.getFloat(SetResolution.RateX, 0F));

				convertView.setTag(vHolder);
			} else {
				vHolder = (VariableHolder) convertView.getTag();
			}

			vHolder.textview.setText(mItemPicture.getFolder());
			mImageResizer.loadImage(mItemPicture.getUri(), vHolder.image, true);

			return convertView;
		}

		private class VariableHolder {
			public RelativeLayout layout;
			public TextView textview;
			public RecyclingImageView image;
		}
	}

	class ItemPicture {
		private String folder;
		private String uri;

		public String getFolder() {
			return folder;
		}

		public void setFolder(String folder) {
			this.folder = folder;
		}

		public String getUri() {
			return uri;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}
	}
}
