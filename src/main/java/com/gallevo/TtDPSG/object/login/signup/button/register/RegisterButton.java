/*
 * A Button that, from either constructor, creates an InitRegisterButton helper to apply its
 * background. Click listeners set later pass through that same helper.
 */
package com.gallevo.TtDPSG.object.login.signup.button.register;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class RegisterButton extends Button {

    //---------------------- Create Part ----------------------
    private InitRegisterButton handler;

    public RegisterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling init after super in both constructors means XML-inflated and code-built buttons
        // get the same styling.
        init(context);
    }

    public RegisterButton(Context context) {
        super(context);
        init(context);
    }

    //---------------------- Main Function Part ----------------------
    private void init(Context context) {
        handler = new InitRegisterButton();
        handler.init(this, context);
    }

    //---------------------- Listener Set Function Part ----------------------
    public void setRegisterButtonListener(View.OnClickListener listener) {
        // Delegates to the helper, which sets the listener on this button.
        handler.setRegisterButtonListener(listener);
    }
}
