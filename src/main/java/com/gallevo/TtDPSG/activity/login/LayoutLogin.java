/*
 * Inflates R.layout.activity_login and makes it the content view of the activity held in the
 * passed LoginVariable.
 */
package com.gallevo.TtDPSG.activity.login;

import android.view.View;

import com.gallevo.TtDPSG.R;

public class LayoutLogin
{
    static void setView(InitLogin.LoginVariable variable)
    {        
        View uiView = View.inflate(variable.mActivity, R.layout.activity_login, null);
        variable.mActivity.setContentView(uiView);
    }
}
