/*
 * A Button that creates an InitForgotPasswordButton helper as soon as it is built. The helper sets
 * the button's background and later attaches click listeners to it.
 */
package com.gallevo.TtDPSG.object.login.signup.button.forgotpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class ForgotPasswordButton extends Button {

    //---------------------- Create Part ----------------------
    private InitForgotPasswordButton handler;

    public ForgotPasswordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors call init after super, so the background is applied whether the button
        // is built in code or inflated from XML.
        init(context);
    }

    public ForgotPasswordButton(Context context) {
        super(context);
        init(context);
    }

    //---------------------- Main Function Part ----------------------
    private void init(Context context) {

        handler = new InitForgotPasswordButton();
        handler.init(this, context);
    }

    //---------------------- Listener Set Function Part ----------------------
    public void setForgotPasswordButtonListener(View.OnClickListener listener) {
        // Forwards to the helper, which calls setOnClickListener on this same button.
        handler.setForgotPasswordButtonListener(listener);
    }
}
