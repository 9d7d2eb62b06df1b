/*
 * Routes the launching activity at startup. It reads the private preferences file named by
 * SetResolution.UserData. When a non-empty "m_id" is stored it jumps straight to ActivityMain;
 * otherwise it shows the login layout and puts FragmentLoginHome into it. LoginVariable carries
 * the activity and preferences to LayoutLogin.
 */
package com.gallevo.TtDPSG.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.fragment.login.FragmentLoginHome;

public class InitLogin
{
    private LoginVariable variable;
    
    void init(FragmentActivity fragmentActivity)
    {
        variable = new LoginVariable();
        variable.mActivity = fragmentActivity;
        variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData, variable.mActivity.MODE_PRIVATE);
        String m_Id = variable.mPrefs.getString("m_id", "");
        // A missing key yields the default "", so only a stored non-empty id skips the login
        // screen.
        if(!"".equals(m_Id))
        {
            Intent intent = new Intent(variable.mActivity , ActivityMain.class);
            variable.mActivity.startActivity(intent);
            variable.mActivity.overridePendingTransition(R.anim.activity_down_in , R.anim.activity_nothing);
            // Finishing removes this activity, so Back from ActivityMain does not return to it.
            variable.mActivity.finish();
        }else
        {
            LayoutLogin.setView(variable);
            Fragment fragment_login = new FragmentLoginHome();
            variable.mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.login_fragment_layout, fragment_login).commit();
        }
    }
    
    class LoginVariable
    {
        public FragmentActivity mActivity;
        public SharedPreferences mPrefs;
    }
}
