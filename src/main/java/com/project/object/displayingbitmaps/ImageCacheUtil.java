package com.project.object.displayingbitmaps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import java.io.File;

public class ImageCacheUtil {

	/**
	 * Whether the disk-cache folder exists or can be made.
	 */
	public static boolean init(Activity activity) {
		File dir = getDiskCacheDir(activity);
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * Gives the resizer its disk cache, in which it keeps its scaled images in the given format.
	 */
	public static void addImageCache(ImageResizer imageResizer,
			FragmentActivity activity, Bitmap.CompressFormat format) {
		File dir = getDiskCacheDir(activity);
		dir.mkdirs();
		imageResizer.setDiskCache(dir, format);
	}

	/**
	 * The folder "images" in the external cache dir, or in the internal one when no external
	 * storage is mounted.
	 */
	private static File getDiskCacheDir(Context context) {
		File cacheDir = context.getExternalCacheDir();
		if (cacheDir == null)
			cacheDir = context.getCacheDir();
		return new File(cacheDir, "images");
	}

}
