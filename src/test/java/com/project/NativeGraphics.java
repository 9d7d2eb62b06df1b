package com.project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric's native graphics look up their JNI class references on the first image decode of the
 * JVM; made first on a worker thread (an image loader's), that lookup can fail and abort the JVM
 * ("JniConstants: Class not found: java/nio/FloatBuffer"). warmUp makes that first decode on the
 * test's own thread.
 */
public class NativeGraphics {
	public static void warmUp() throws IOException {
		File file = File.createTempFile("warmup", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		BitmapFactory.decodeFile(file.getPath());
		file.delete();
	}
}
