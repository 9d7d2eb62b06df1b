/*
 * Keeps the context and the RegisterButton in one holder object, styles the button through
 * LayoutRegisterButton, and later attaches click listeners to it.
 */
package com.gallevo.TtDPSG.object.login.signup.button.register;

import android.content.Context;
import android.view.View;

public class InitRegisterButton {

    private RegisterButtonVariable variable;

    //---------------------- Main Function Part ----------------------
    void init(RegisterButton registerButton, Context context) {
        variable = new RegisterButtonVariable();
        variable.mContext = context;
        variable.mRegisterButton = registerButton;
        // Runs after both fields are set, because setView reads mRegisterButton.
        LayoutRegisterButton.setView(variable);
    }

    //---------------------- Listener Set Function Part ----------------------
    void setRegisterButtonListener(View.OnClickListener listener) {
        // Requires init to have run first, or variable is null and this throws.
        variable.mRegisterButton.setOnClickListener(listener);
    }

    class RegisterButtonVariable {

        //---------------------- RegisterButton Variable Part ----------------------
        public Context mContext;
        public RegisterButton mRegisterButton;
    }
}
