package com.project.object.displayingbitmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** ImageResizer: scaling by a power of 2, then the memory cache, then the disk cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageResizerTest {
	private final PausedExecutorService decoder = new PausedExecutorService();

	@Test
	public void scalesByPowersOfTwoAndCachesInMemoryThenOnDisk() throws Exception {
		// Loads run on this worker, each batch waited for with runAll.
		ShadowPausedAsyncTask.overrideExecutor(decoder);
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		File file = new File(activity.getFilesDir(), "photo.png");
		Bitmap source = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(file)) {
			source.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ImageResizer resizer = new ImageResizer(activity, 100, 100);
		ImageCacheUtil.addImageCache(resizer, activity, Bitmap.CompressFormat.JPEG);

		ImageView first = new ImageView(activity);
		resizer.loadImage(file.getPath(), first, true);
		Bitmap loaded = waitForBitmap(first);
		// 640x480 over 4 is the smallest that keeps both sides above 100.
		assertEquals(160, loaded.getWidth());
		assertEquals(120, loaded.getHeight());

		ImageView second = new ImageView(activity);
		resizer.loadImage(file.getPath(), second, true);
		assertSame(loaded, ((BitmapDrawable) second.getDrawable()).getBitmap());

		// Memory emptied, a new resizer of the same size finds the scaled copy on disk, the
		// original gone.
		file.delete();
		resizer.closeCache();
		ImageResizer next = new ImageResizer(activity, 100, 100);
		ImageCacheUtil.addImageCache(next, activity, Bitmap.CompressFormat.JPEG);
		ImageView third = new ImageView(activity);
		next.loadImage(file.getPath(), third, true);
		assertNull(((BitmapDrawable) third.getDrawable()).getBitmap());
		assertEquals(160, waitForBitmap(third).getWidth());
	}

	private Bitmap waitForBitmap(ImageView image) {
		decoder.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}
}
