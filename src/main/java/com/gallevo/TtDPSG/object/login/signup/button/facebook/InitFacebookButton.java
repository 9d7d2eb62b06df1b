/*
 * Holds the state for one FacebookButton and applies its look through LayoutFacebookButton. The
 * listener setter reaches the button through that state.
 */
package com.gallevo.TtDPSG.object.login.signup.button.facebook;

import android.content.Context;
import android.view.View;

public class InitFacebookButton {

    private FacebookButtonVariable variable;

    //---------------------- Main Function Part ----------------------
    void init(FacebookButton facebookButton, Context context) {

        variable = new FacebookButtonVariable();
        variable.mContext = context;
        variable.mFacebookButton = facebookButton;

        LayoutFacebookButton.setView(variable);
    }

    //---------------------- Listener Set Function Part ----------------------
    void setOnFbButtonListener(View.OnClickListener fbListener) {

        // Relies on init having run first. Before that, variable is null and this call throws a
        // NullPointerException.
        variable.mFacebookButton.setOnClickListener(fbListener);
    }

    /**
     * Bundles the context and the button so the layout class can take a single argument.
     */
    class FacebookButtonVariable {

        public Context mContext;

        //---------------------- FacebookButton Variable Part ----------------------
        public FacebookButton mFacebookButton;
    }
}
