/*
 * Loads an image over HTTP. processBitmap downloads the data's URL, as rewritten by
 * HttpClientUtil.toApiHost, into a temporary file in the app's cache dir. It lets ImageResizer
 * decode and scale that file as a local path, then deletes the file; any IOException yields null.
 */
package com.project.object.displayingbitmaps;

import android.content.Context;
import android.graphics.Bitmap;

import com.project.util.http.HttpClientUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ImageResizer for http URLs: each image is downloaded to a temporary file, then decoded and
 * cached as a local file would be.
 */
public class ImageFetcher extends ImageResizer {

	public ImageFetcher(Context context, int imageWidth, int imageHeight) {
		super(context, imageWidth, imageHeight);
	}

	@Override
	protected Bitmap processBitmap(String data) {
		File file = null;
		try {
			file = File.createTempFile("download", null, mContext.getCacheDir());
			HttpURLConnection connection = (HttpURLConnection) new URL(
					HttpClientUtil.toApiHost(data)).openConnection();
			// Connecting and reading each give up after 10 seconds, and the resulting IOException
			// makes processBitmap return null.
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);
			try (InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1)
					out.write(buffer, 0, count);
			} finally {
				// Runs after both streams have closed, whether or not the copy succeeded.
				connection.disconnect();
			}
			return super.processBitmap(file.getPath());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// The temporary file is removed whether decoding succeeded or failed; it stays null
			// only when createTempFile itself threw.
			if (file != null)
				file.delete();
		}
	}

}
