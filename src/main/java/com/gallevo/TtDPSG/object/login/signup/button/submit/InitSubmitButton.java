/*
 * Keeps the context and the SubmitButton in one holder object, styles the button through
 * LayoutSubmitButton, and later attaches click listeners to it.
 */
package com.gallevo.TtDPSG.object.login.signup.button.submit;

import android.content.Context;
import android.view.View;

public class InitSubmitButton {

    private SubmitButtonVariable variable;

    //---------------------- Main Function Part ----------------------
    void init(SubmitButton submitButton, Context context) {

        variable = new SubmitButtonVariable();
        variable.mContext = context;
        variable.mSubmitButton = submitButton;

        // Runs last, because setView reads mSubmitButton from the filled holder.
        LayoutSubmitButton.setView(variable);
    }

    //---------------------- Listener Set Function Part ----------------------
    void setSubmitButtonListener( View.OnClickListener listener) {

        // Requires init to have run first; otherwise variable is null and this throws a
        // NullPointerException.
        variable.mSubmitButton.setOnClickListener(listener);
    }

    class SubmitButtonVariable {

        public Context mContext;

        //---------------------- SubmitButton Variable Part ----------------------
        public SubmitButton mSubmitButton;
    }
}
