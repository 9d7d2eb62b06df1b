/*
 * Styles the forgot-password button by setting the selector drawable but_selector_forgotpassword
 * as its background.
 */
package com.gallevo.TtDPSG.object.login.signup.button.forgotpassword;

import com.gallevo.TtDPSG.R;

public class LayoutForgotPasswordButton {

    static void setView(InitForgotPasswordButton.ForgotPasswordButtonVariable OurVariable) {
        OurVariable.mForgotPasswordButton.setBackgroundResource(R.drawable.but_selector_forgotpassword);
    }
}
