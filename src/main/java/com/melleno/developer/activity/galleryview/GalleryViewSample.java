package com.melleno.developer.activity.galleryview;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity that only creates an InitGalleryViewSample in onCreate and passes itself to it; it
 * forwards no other lifecycle calls.
 */
public class GalleryViewSample extends Activity {
	private Activity mActivity;
	private InitGalleryViewSample handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets mActivity before handler.init reads it.
		init();
		handler = new InitGalleryViewSample();
		handler.init(mActivity);
	}

	private void init() {
		mActivity = this;
	}
}
