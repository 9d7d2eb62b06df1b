/*
 * Styles the register button by setting the selector drawable but_selector_register as its
 * background.
 */
package com.gallevo.TtDPSG.object.login.signup.button.register;

import com.gallevo.TtDPSG.R;

public class LayoutRegisterButton {

    static void setView(InitRegisterButton.RegisterButtonVariable OurVariable) {
        OurVariable.mRegisterButton.setBackgroundResource(R.drawable.but_selector_register);
    }
}
