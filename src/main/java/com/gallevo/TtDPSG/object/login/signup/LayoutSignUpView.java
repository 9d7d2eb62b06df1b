/*
 * Builds the sign-up screen by filling the vertical LinearLayout in a shared SignUpViewVariable
 * with child views. setView is the only entry point, and each private helper creates one child,
 * sizes it and appends it. Most sizes are design pixel values multiplied by a float read from
 * mPrefs under SetResolution.RateX. If that key is absent, the default of 0 gives zero-size views.
 * The buttons and text fields are stored back into the shared variable so that other code can
 * reach them after layout.
 */
package com.gallevo.TtDPSG.object.login.signup;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.login.signup.button.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.login.signup.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.signup.button.weibo.WeiboButton;
import com.gallevo.TtDPSG.object.login.signup.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.signup.edit.password.PasswordEditText;
import com.gallevo.TtDPSG.object.title.TitleView;

public class LayoutSignUpView {

    /**
     * Expects mSignUpView, mContext and mPrefs to be set already. The helpers add views in the
     * same top-to-bottom order they appear on screen, so reordering these calls reorders the
     * screen. Calling setView twice would append a second full set of children.
     */
    static void setView(InitSignUpView.SignUpViewVariable OurVariable) {

        // Vertical orientation stacks the children, and horizontal centre gravity centres the
        // fixed-width ones such as the 540-unit buttons.
        OurVariable.mSignUpView.setBackgroundResource(R.drawable.pic002);
        OurVariable.mSignUpView.setOrientation(LinearLayout.VERTICAL);
        OurVariable.mSignUpView.setGravity(Gravity.CENTER_HORIZONTAL);

        setTitleView(OurVariable);
        setSignUpTitle(OurVariable);

        setFacebookButton(OurVariable);

        setWeiboButton(OurVariable);

        setORView(OurVariable);

        setEmailEdit(OurVariable);
        setPasswordEdit(OurVariable);

        setSubmitButton(OurVariable);
    }

    private static void setSubmitButton(InitSignUpView.SignUpViewVariable OurVariable) {

        OurVariable.mSubmitButton = new SubmitButton(OurVariable.mContext);

        // Width and height both scale by RateX, which keeps the 540:100 shape. With RateX 1.5 the
        // button is 810 by 150 px. The int cast truncates, so RateX 0.333 gives 179 by 33.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        // The 22 px top margin is not multiplied by RateX, so this gap stays the same on every
        // screen size.
        mParams.setMargins(0, 22, 0, 0);
        OurVariable.mSubmitButton.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(OurVariable.mSubmitButton);
    }

    private static void setPasswordEdit(InitSignUpView.SignUpViewVariable OurVariable) {

        OurVariable.mPasswordEditText = new PasswordEditText(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        mParams.setMargins(0, 22, 0, 0);
        OurVariable.mPasswordEditText.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(OurVariable.mPasswordEditText);
    }

    private static void setEmailEdit(InitSignUpView.SignUpViewVariable OurVariable) {

        OurVariable.mEmailEditText = new EmailEditText(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        // No margin is set here, so the email field sits directly under the image added by
        // setORView.
        OurVariable.mEmailEditText.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(OurVariable.mEmailEditText);
    }

    private static void setORView(InitSignUpView.SignUpViewVariable OurVariable) {

        // A plain View that only shows drawable pic006 as a scaled 60 by 60 square between the
        // social buttons and the fields. It is not kept in the shared variable.
        View mOR_LinearLayout = new View(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (60 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (60 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        mOR_LinearLayout.setLayoutParams(mParams);
        mOR_LinearLayout.setBackgroundResource(R.drawable.pic006);
        OurVariable.mSignUpView.addView(mOR_LinearLayout);
    }

    private static void setWeiboButton(InitSignUpView.SignUpViewVariable OurVariable) {

        OurVariable.mWeiboButton = new WeiboButton(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        mParams.setMargins(0, 22, 0, 0);
        OurVariable.mWeiboButton.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(OurVariable.mWeiboButton);
    }

    private static void setFacebookButton(InitSignUpView.SignUpViewVariable OurVariable) {

        OurVariable.mFacebookButton = new FacebookButton(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        mParams.setMargins(0, 22, 0, 0);
        OurVariable.mFacebookButton.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(OurVariable.mFacebookButton);
    }

    private static void setSignUpTitle(InitSignUpView.SignUpViewVariable OurVariable) {

        View mSignUpTitle_LinearLayout = new View(OurVariable.mContext);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (540 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (60 * OurVariable.mPrefs.getFloat(SetResolution.RateX, 0)));

        // The unscaled 60 px top margin separates this heading image from the TitleView above it.
        mParams.setMargins(0, 60, 0, 0);

        mSignUpTitle_LinearLayout.setLayoutParams(mParams);
        mSignUpTitle_LinearLayout.setBackgroundResource(R.drawable.pic005);

        OurVariable.mSignUpView.addView(mSignUpTitle_LinearLayout);
    }

    private static void setTitleView(InitSignUpView.SignUpViewVariable OurVariable) {

        TitleView mTitleView = new TitleView(OurVariable.mContext);

        // TitleView spans the full width and takes its own content height, so it is the only child
        // not sized by RateX.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mTitleView.setLayoutParams(mParams);
        OurVariable.mSignUpView.addView(mTitleView);
    }
}
