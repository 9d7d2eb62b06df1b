/*
 * Inflates the gallery layout, sets it as the activity content and stores its GalleryView in the
 * holder for the adapter to be attached.
 */
package com.melleno.developer.activity.galleryview;

import android.view.View;

import com.project.object.gallery.GalleryView;
import com.melleno.developer.R;

public class LayoutGalleryViewSample {
    static void setView(InitGalleryViewSample.GalleryViewVariable variable) {
        View view = View.inflate(variable.mActivity, R.layout.activity_galleryview, null);
        variable.mActivity.setContentView(view);
        variable.mGalleryView = (GalleryView) view.findViewById(R.id.gallery_galleryview);
    }
}
