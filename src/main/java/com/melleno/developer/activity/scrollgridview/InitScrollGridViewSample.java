/*
 * Shows a grid with one tile per image folder on external storage. init opens the preferences and
 * installs the layout. It then queries the media store grouped by folder name, copying each folder
 * name and one file path into listFolder before creating the adapter. The adapter loads thumbnails
 * through an ImageResizer registered with the image cache. The onResume, onPause and onDestroy
 * forwarders must be called from the activity lifecycle; they do nothing when the query returned
 * null and no adapter exists.
 */
package com.melleno.developer.activity.scrollgridview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageResizer;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.object.gridview.ScrollGridView;
import com.project.util.resolution.SetResolution;
import com.melleno.developer.R;

import java.util.ArrayList;
import java.util.List;

public class InitScrollGridViewSample {

	private SampleVariable variable;
	private AdapterPhoto adapter;

	void init(Activity activity) {
		variable = new SampleVariable();
		variable.mActivity = activity;
		variable.mPrefs = variable.mActivity.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);
		LayoutScrollGridViewSample.setView(variable);
		setGridViewAdapter();
	}

	/**
	 * GridView Adapter Set
	 */
	void setGridViewAdapter() {
		// Each call replaces the list, so the adapter always reads the latest query result through
		// variable.
		variable.listFolder = new ArrayList<ItemPicture>();
		// one row per image folder, grouped by bucket name
		Cursor cursor = variable.mActivity.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				null, " 1=1 " + ") GROUP BY (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME, null,
				null);
		// A null cursor leaves listFolder empty and sets no adapter, so the grid stays empty and
		// the lifecycle forwarders do nothing.
		if (cursor != null) {
			ItemPicture mItemPicture;
			// Rows are read by absolute position; with the grouping, each row yields one folder
			// name plus the path of one image in that folder.
			for (int x = 0; x < cursor.getCount(); x++) {
				cursor.moveToPosition(x);
				mItemPicture = new ItemPicture();
				mItemPicture.folder = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
				mItemPicture.uri = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				variable.listFolder.add(mItemPicture);

			}
			// Closed before the adapter is built; every value the adapter needs is already copied
			// into listFolder.
			cursor.close();
			adapter = new AdapterPhoto(variable.mActivity);
			variable.mScrollGridView.setAdapter(adapter);

		}

	}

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

	/**
	 * GridViewAdapter
	 * 
	 */

	class AdapterPhoto extends BaseAdapter {
		private Context mContext;
		public ImageResizer mImageResizer;
		public SharedPreferences mPrefs;

		public AdapterPhoto(Context context) {
			this.mContext = context;
			mPrefs = mContext.getSharedPreferences(SetResolution.UserData,
					Context.MODE_PRIVATE);
			// Thumbnails target a square of RateX times 300 px, so RateX 1.0 gives 300 by 300.
			mImageResizer = new ImageResizer(mContext,
					(int) (mPrefs.getFloat(SetResolution.RateX, 0) * 300),
					(int) (mPrefs.getFloat(SetResolution.RateX, 0) * 300));
			// The cast requires the context to be a FragmentActivity; any other Activity throws
			// ClassCastException here.
			ImageCacheUtil.addImageCache(mImageResizer,
					(FragmentActivity) mContext, Bitmap.CompressFormat.JPEG);
		}

		@Override
		public int getCount() {
			return variable.listFolder.size();
		}

		public void onResume() {
			// Lets image tasks run again and redraws the grid so the visible tiles reload.
			mImageResizer.setExitTasksEarly(false);
			notifyDataSetChanged();
		}

		public void onPause() {
			// Clears any pause, asks running loads to exit early, then flushes the cache before
			// the screen goes away.
			mImageResizer.setPauseWork(false);
			mImageResizer.setExitTasksEarly(true);
			mImageResizer.flushCache();
		}

		public void onDestroy() {
			mImageResizer.closeCache();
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
			VariableHolder holder;
			ItemPicture item = variable.listFolder.get(position);
			// Lookups and the RateX-based tile size are applied only to newly inflated views;
			// recycled views get their holder back from the tag.
			if (convertView == null) {
				holder = new VariableHolder();
				convertView = View.inflate(mContext, R.layout.adapter_photo,
						null);
				holder.layout = (RelativeLayout) convertView
						.findViewById(R.id.adapter_photo_latout);
				holder.image = (RecyclingImageView) convertView
						.findViewById(R.id.adapter_photo_image);
				holder.textview = (TextView) convertView
						.findViewById(R.id.adapter_photo_text);
				holder.layout.getLayoutParams().width = (int) (mPrefs
						.getFloat(SetResolution.RateX, 0) * 300);
				holder.layout.getLayoutParams().height = (int) (mPrefs
						.getFloat(SetResolution.RateX, 0) * 300);
				convertView.setTag(holder);
			} else {
				holder = (VariableHolder) convertView.getTag();

			}
			holder.textview.setText(item.folder);
			// Each bind starts a load of the folder's sample image into the recycled image view.
			mImageResizer.loadImage(item.uri, holder.image, true);
			return convertView;
		}

		private class VariableHolder {
			public RelativeLayout layout;
			public RecyclingImageView image;
			public TextView textview;
		}

	}

	class SampleVariable {
		public Activity mActivity;
		public SharedPreferences mPrefs;
		public ScrollGridView mScrollGridView;
		public List<ItemPicture> listFolder;
	}

	class ItemPicture {
		public String folder;
		public String uri;
	}
}
