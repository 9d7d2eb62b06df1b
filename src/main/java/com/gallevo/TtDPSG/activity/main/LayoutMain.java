/*
 * Inflates the main layout into the activity and stores its fragment container, tab bar and title
 * bar in the MainVariable.
 */
package com.gallevo.TtDPSG.activity.main;

import android.view.View;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.main.tab.TabView;
import com.gallevo.TtDPSG.object.title.TitleView;

public class LayoutMain
{

    static void setView(InitMain.MainVariable variable)
    {
        View uiView = View.inflate(variable.mActivity, R.layout.activity_main, null);
        variable.mActivity.setContentView(uiView);
        
        variable.layoutFragment = (RelativeLayout) uiView.findViewById(R.id.main_fragment);
        variable.mTabView = (TabView) uiView.findViewById(R.id.main_tabview);
        // Tab height is 205 scaled by the stored RateX; with RateX 1.5 it is 307 (307.5
        // truncated), and a missing value gives 0.
        variable.mTabView.getLayoutParams().height = (int) (205 * variable.mPrefs.getFloat(SetResolution.RateX, 0));
        
        variable.mTitleView = (TitleView) uiView.findViewById(R.id.main_titleview);
        variable.mTitleView.setBackGone();
        variable.mTitleView.setVisibility(View.GONE);
    }

}
