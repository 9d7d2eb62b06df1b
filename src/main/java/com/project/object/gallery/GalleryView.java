/*
 * A Gallery subclass that adds nothing but the XML-inflation constructor; Gallery's deprecation
 * warning is suppressed.
 */
package com.project.object.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class GalleryView extends Gallery {

	public GalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
