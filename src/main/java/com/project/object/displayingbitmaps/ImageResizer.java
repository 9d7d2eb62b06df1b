package com.project.object.displayingbitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads local image files into ImageViews, decoded off the UI thread and scaled down to the size
 * it was made with, through a memory cache and (once ImageCacheUtil.addImageCache has run) a disk
 * cache of the scaled images.
 */
@SuppressWarnings("deprecation")
public class ImageResizer {
	private static final long DISK_CACHE_SIZE = 10 * 1024 * 1024;

	protected Context mContext;
	private int imageWidth;
	private int imageHeight;
	private int loadingImage;
	// One memory cache for every resizer, keyed by data, so that a resizer made anew for each image
	// (InitMapView.loadImage) finds what an earlier one loaded.
	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private volatile File diskCacheDir;
	private Bitmap.CompressFormat compressFormat;
	private volatile boolean exitTasksEarly = false;
	private boolean pauseWork = false;
	private final Object pauseWorkLock = new Object();
	// The data each view waits for, so a recycled view never shows an older load.
	private final Map<ImageView, String> viewData = new WeakHashMap<ImageView, String>();

	public ImageResizer(Context context, int imageWidth, int imageHeight) {
		mContext = context;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	void setDiskCache(File dir, Bitmap.CompressFormat format) {
		diskCacheDir = dir;
		compressFormat = format;
	}

	/**
	 * The image shown while a load runs; without it an empty BitmapDrawable, so that getDrawable()
	 * is never null while loading (InitMapView makes marker icons of it).
	 */
	public void setLoadingImage(int resId) {
		loadingImage = resId;
	}

	/**
	 * While true, loads end without decoding and finished loads are not shown.
	 */
	public void setExitTasksEarly(boolean exitTasksEarly) {
		this.exitTasksEarly = exitTasksEarly;
	}

	/**
	 * While true, loads wait before decoding (e.g. during a fling).
	 */
	public void setPauseWork(boolean pauseWork) {
		synchronized (pauseWorkLock) {
			this.pauseWork = pauseWork;
			if (!pauseWork)
				pauseWorkLock.notifyAll();
		}
	}

	/**
	 * Keeps the disk cache within DISK_CACHE_SIZE, dropping the oldest files first.
	 */
	public void flushCache() {
		File[] files = diskCacheDir == null ? null : diskCacheDir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});
		long size = 0;
		for (File file : files) {
			size += file.length();
			if (size > DISK_CACHE_SIZE)
				file.delete();
		}
	}

	/**
	 * Empties the memory cache and stops using the disk cache.
	 */
	public void closeCache() {
		memoryCache.evictAll();
		diskCacheDir = null;
	}

	/**
	 * Shows the image of data (a file path) in imageView: at once when it is in memory, otherwise
	 * the loading image first and the image once loaded. With cache false the loaded image is kept
	 * in neither cache.
	 */
	public void loadImage(String data, ImageView imageView, boolean cache) {
		Bitmap bitmap = memoryCache.get(data);
		viewData.put(imageView, data);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			if (loadingImage == 0)
				imageView.setImageDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
			else
				imageView.setImageResource(loadingImage);
			new BitmapWorkerTask(data, imageView, cache)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Makes the bitmap of data on a worker thread; here data is a file path.
	 */
	protected Bitmap processBitmap(String data) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(data, options);
		// The largest power of 2 that keeps both sides above the requested size.
		options.inSampleSize = 1;
		while (options.outWidth / 2 / options.inSampleSize > imageWidth
				&& options.outHeight / 2 / options.inSampleSize > imageHeight) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(data, options);
	}

	// One file per data and size, since resizers of all sizes share the folder.
	private File diskFile(File dir, String data) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(data + "_" + imageWidth + "x" + imageHeight).getBytes());
			return new File(dir, new BigInteger(1, digest).toString(16));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	private class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {
		private final String data;
		private final ImageView imageView;
		private final boolean cache;

		BitmapWorkerTask(String data, ImageView imageView, boolean cache) {
			this.data = data;
			this.imageView = imageView;
			this.cache = cache;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			synchronized (pauseWorkLock) {
				while (pauseWork && !exitTasksEarly) {
					try {
						pauseWorkLock.wait();
					} catch (InterruptedException e) {
						return null;
					}
				}
			}
			if (exitTasksEarly)
				return null;
			File dir = diskCacheDir;
			File file = dir == null ? null : diskFile(dir, data);
			Bitmap bitmap = null;
			if (file != null && file.exists())
				bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap == null) {
				bitmap = processBitmap(data);
				if (bitmap != null && cache && file != null) {
					try (FileOutputStream out = new FileOutputStream(file)) {
						bitmap.compress(compressFormat, 90, out);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			if (bitmap != null && cache)
				memoryCache.put(data, bitmap);
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null && !exitTasksEarly
					&& data.equals(viewData.get(imageView))) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

}
