/*
 * Builds a left-to-right mirrored copy of a drawable resource as a new BitmapDrawable.
 */
package com.gallevo.TtDPSG.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class ImageTranslateUtil {

	/**
	 * Returns the drawable resId mirrored left to right.
	 */
	public static Drawable 水平翻轉(Context context, int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		Matrix matrix = new Matrix();
		// A scale of -1 on x mirrors the pixels; createBitmap applies it to the whole bitmap.
		matrix.preScale(-1, 1);
		// Filtering is off, as a pure mirror moves pixels without resampling.
		Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
		return new BitmapDrawable(context.getResources(), flipped);
	}
}
