/*
 * Shows a fixed set of drawable resources in a GalleryView. LayoutGalleryViewSample sets the
 * content view and stores the GalleryView in the holder. A BaseAdapter then serves one image per
 * array entry, reusing recycled rows.
 */
package com.melleno.developer.activity.galleryview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.project.object.gallery.GalleryView;
import com.melleno.developer.R;

public class InitGalleryViewSample {
                 class GalleryViewVariable {
                       public Activity    mActivity;
                       public GalleryView mGalleryView;
                 }
    
                                                                                    private GalleryViewVariable variable;
    /**
     * There is one gallery page per entry, in this order. The adapter's count and contents come
     * only from this array.
     */
    final private int[] pictures = new int[] {                                      R.drawable.test3,
                                                                                    R.drawable.test4,
                                                                                    R.drawable.test5,
                                                                                    R.drawable.test6,
                                                                                    R.drawable.test7,
                                                                                    R.drawable.test8,
                                                                                    R.drawable.test10,};

    void init(Activity activity) {
        variable = new GalleryViewVariable();
        variable.mActivity = activity;
        
        LayoutGalleryViewSample.setView(variable);
        
        // The adapter reads pictures and variable.mActivity from the outer instance, so this must
        // follow setView.
        AdapterGalleryView adapter = new AdapterGalleryView();
        variable.mGalleryView.setAdapter(adapter);
    }
    
    class AdapterGalleryView extends BaseAdapter {
        class Holader {
              public ImageView image;
        }

        @Override
        public int getCount() {
            // With the seven entries above, the gallery has seven items.
            return pictures.length;
        }

        @Override
        public Object getItem(int position) {
            // This returns the boxed position. The drawable ID is available only through
            // pictures[position].
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holader holder;
            // A new row is inflated only when no recycled view is offered. Its ImageView is kept
            // in the tag for later reuse.
            if (convertView == null) {
                holder = new Holader();
                convertView = View.inflate(variable.mActivity, R.layout.adapter_galleryview, null);
                holder.image = (ImageView) convertView.findViewById(R.id.adapter_galleryview_image);
                convertView.setTag(holder);
            } else {
                holder = (Holader) convertView.getTag();
            }

            // A valid position runs from 0 to pictures.length − 1. Any other position throws
            // ArrayIndexOutOfBoundsException.
            holder.image.setImageResource(pictures[position]);
            return convertView;
        }
    }
}
