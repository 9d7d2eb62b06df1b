/*
 * Builds the main screen for an activity and keeps its views and preferences in a MainVariable
 * that LayoutMain fills. init must run before the other methods, since they read that state. While
 * the activity is in the foreground PowerErrorService runs. It is started on resume only for a
 * stored non-empty "m_id" and stopped on every pause.
 */
package com.gallevo.TtDPSG.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.main.tab.TabView;
import com.gallevo.TtDPSG.object.tab.FragmentTabHost;
import com.gallevo.TtDPSG.object.title.TitleView;
import com.gallevo.TtDPSG.service.PowerErrorService;

public class InitMain
{
    private MainVariable variable;
    
    void init(Activity activity)
    {
        variable = new MainVariable();
        variable.mActivity = activity;
        variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData, variable.mActivity.MODE_PRIVATE);
        LayoutMain.setView(variable);
    }
    
    void onResume()
    {
        String m_Id = variable.mPrefs.getString("m_id", "");
        if(!"".equals(m_Id))
        {
            Intent intent = new Intent(variable.mActivity , PowerErrorService.class);
            variable.mActivity.startService(intent);
        }
    }
    
    void onPause()
    {
        Intent intent = new Intent(variable.mActivity , PowerErrorService.class);
        // There is no m_id check here, so the service is stopped on each pause whether or not
        // onResume started it.
        variable.mActivity.stopService(intent);
    }
    
    void showBackButton()
    {
        variable.mTitleView.showBackButton();
    }

    public void setBackGone()
    {
        variable.mTitleView.setBackGone();
    }
    
    public class MainVariable
    {
        public RelativeLayout layoutFragment;
        public Activity mActivity;
        public FragmentTabHost mTabHost;
        public TabView mTabView;
        public TitleView mTitleView;
        public SharedPreferences mPrefs;
    }
}
