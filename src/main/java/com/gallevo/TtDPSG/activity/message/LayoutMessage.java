/*
 * Inflates R.layout.activity_message as the activity's content view and stores its MessageView in
 * the MessageVariable so InitMessage can pass it the fId.
 */
package com.gallevo.TtDPSG.activity.message;

import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.message.MessageView;

public class LayoutMessage
{
    static void setView(InitMessage.MessageVariable variable)
    {
        View uiView = View.inflate(variable.mActivity, R.layout.activity_message, null);
        variable.mActivity.setContentView(uiView);
        
        variable.mMessageView = (MessageView) uiView.findViewById(R.id.messageview);
    }

}
