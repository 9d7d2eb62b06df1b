/*
 * Keeps the context and the ForgotPasswordButton in one holder object, then hands that holder to
 * LayoutForgotPasswordButton to style the button.
 */
package com.gallevo.TtDPSG.object.login.signup.button.forgotpassword;

import android.content.Context;
import android.view.View;

public class InitForgotPasswordButton {

    private ForgotPasswordButtonVariable variable;

    //---------------------- Main Function Part ----------------------
    void init(ForgotPasswordButton forgotPasswordButton, Context context) {
        variable = new ForgotPasswordButtonVariable();
        variable.mContext = context;
        variable.mForgotPasswordButton = forgotPasswordButton;
        // The holder must be filled before setView runs, because setView reads
        // mForgotPasswordButton from it.
        LayoutForgotPasswordButton.setView(variable);
    }

    //---------------------- Listener Set Function Part ----------------------
    void setForgotPasswordButtonListener(View.OnClickListener listener) {
        // Works only after init has run; otherwise variable is null and this throws a
        // NullPointerException.
        variable.mForgotPasswordButton.setOnClickListener(listener);
    }

    class ForgotPasswordButtonVariable {

        //---------------------- ForgotPasswordButton Variable Part ----------------------
        public Context mContext;
        public ForgotPasswordButton mForgotPasswordButton;
    }
}
