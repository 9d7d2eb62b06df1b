/*
 * Styles the submit button by setting the selector drawable but_selector_submit as its background.
 */
package com.gallevo.TtDPSG.object.login.signup.button.submit;

import com.gallevo.TtDPSG.R;

public class LayoutSubmitButton {

    static void setView( InitSubmitButton.SubmitButtonVariable OurVariable){

        OurVariable.mSubmitButton.setBackgroundResource(R.drawable.but_selector_submit);
    }
}
