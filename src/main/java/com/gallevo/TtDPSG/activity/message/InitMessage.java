/*
 * Sets up the message screen: reads the "fId" intent extra, lets LayoutMessage inflate the layout
 * and find the MessageView, then hands that id to it. Lifecycle calls are forwarded to the
 * MessageView. PowerErrorService is started on resume when a non-empty "m_id" is stored and
 * stopped on pause.
 */
package com.gallevo.TtDPSG.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.message.MessageView;
import com.gallevo.TtDPSG.service.PowerErrorService;

public class InitMessage 
{
    private MessageVariable variable;
    
    void init(Activity activity)
    {
        variable = new MessageVariable();
        variable.mActivity = activity;
        variable.mPrefs = variable.mActivity.getSharedPreferences(SetResolution.UserData,variable.mActivity.MODE_PRIVATE);
        variable.fId = variable.mActivity.getIntent().getStringExtra("fId");
        LayoutMessage.setView(variable);
        // Must follow setView, which is what assigns mMessageView.
        variable.mMessageView.setFid(variable.fId);
    }
    
    public void onResume()
    {
        // Without an fId extra the view is not resumed, though onPause and onDestroy still reach
        // it.
        if(variable.fId!=null)
            variable.mMessageView.onResume();
        String m_Id = variable.mPrefs.getString("m_id", "");
        if(!"".equals(m_Id))
        {
            Intent intent = new Intent(variable.mActivity , PowerErrorService.class);
            variable.mActivity.startService(intent);
        }
    }
    
    public void onPause()
    {
        Intent intent = new Intent(variable.mActivity , PowerErrorService.class);
        variable.mActivity.stopService(intent);
        variable.mMessageView.onPause();
    }
    
    public void onDestroy()
    {
        variable.mMessageView.onDestroy();
    }
    
    class MessageVariable
    {
        public MessageView mMessageView;
        public Activity mActivity;
        public String fId;
        public SharedPreferences mPrefs;
    }
    
}
