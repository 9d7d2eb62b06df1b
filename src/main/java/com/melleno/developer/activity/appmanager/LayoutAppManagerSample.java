/*
 * Inflates the app-list layout, makes it the activity's content view, and stores the root view,
 * list view and button into the caller's holder.
 */
package com.melleno.developer.activity.appmanager;

import android.view.View;
import android.widget.Button;

import com.project.object.listview.UiListView;
import com.melleno.developer.R;

public class LayoutAppManagerSample {
    public static void setView(InitAppManagerSample.AppManagerSampleVariable variable) {
        // activityのルートviewを作成。
        variable.view = View.inflate(variable.mActivity, R.layout.activity_appmanager_sample, null);
        variable.mActivity.setContentView(variable.view);

        // These lookups depend on the root view having just been inflated, and the casts assume
        // the layout's declared widget types.
        variable.uiListView = (UiListView) variable.view.findViewById(R.id.appmanager_uilistview);
        variable.button     = (Button)     variable.view.findViewById(R.id.appmanager_button);
    }
}
