/*
 * Gives the Facebook button its look by setting drawable btn004 as its background.
 */
package com.gallevo.TtDPSG.object.login.signup.button.facebook;

import com.gallevo.TtDPSG.R;

public class LayoutFacebookButton {

    static void setView( InitFacebookButton.FacebookButtonVariable OurVariable){

        OurVariable.mFacebookButton.setBackgroundResource(R.drawable.btn004);
    }
}
