/*
 * Subclasses the Facebook SDK LoginButton without adding behavior. Both constructors pass straight
 * through, so the button can be built in code or inflated from XML.
 */
package com.gallevo.TtDPSG.object.publish.facebook.login;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.LoginButton;

public class LoginFeedButton extends LoginButton{

    public LoginFeedButton(final Context context) {
        super(context);
    }

    public LoginFeedButton(final Context context, final AttributeSet attributeSet) {
        super(context,attributeSet);
    }

}
