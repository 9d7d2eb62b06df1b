/*
 * Builds the login screen as one vertical, horizontally centered column on a white background.
 * From top to bottom it holds: title bar, heading picture, email and password fields, submit,
 * Facebook and register buttons, a welcome picture, and the forgot-password button. Each input and
 * button is stored in the shared holder so InitLoginView can read the fields and attach listeners.
 * Sizes are design pixels multiplied by the RateX preference, which falls back to 0 when the key
 * is missing.
 */
package com.gallevo.TtDPSG.object.login.login;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.login.login.button.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.login.login.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.login.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.login.edit.password.PasswordEditText;
import com.gallevo.TtDPSG.object.login.signup.button.forgotpassword.ForgotPasswordButton;
import com.gallevo.TtDPSG.object.login.signup.button.register.RegisterButton;
import com.gallevo.TtDPSG.object.title.TitleView;

public class LayoutLoginView {


	static void setView(InitLoginView.LoginViewVariable variable) {

		variable.mLoginView.setBackgroundColor(Color.WHITE);
		variable.mLoginView.setOrientation(LinearLayout.VERTICAL);
		variable.mLoginView.setGravity(Gravity.CENTER_HORIZONTAL);
        
        // Each helper appends to the column, so the call order here is the on-screen order from
        // top to bottom. Moving a call moves that element.
        setTitleView(variable);
        setLoginTitle(variable);
        setEmailEdit(variable);
        setPasswordEdit(variable);
        setSubmitButton(variable);
        setFacebookButton(variable);
        setRegisterButton(variable);
        setWelcomeText(variable);
        setForgotPasswordButton(variable);
		

	}

    private static void setSubmitButton(InitLoginView.LoginViewVariable variable) {
        variable.mSubmitButton = new SubmitButton(variable.mContext);
        // Both dimensions scale by the same factor. With RateX 0.5 the button is 540 by 75,
        // because 151 × 0.5 = 75.5 and the int cast truncates it.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int)(1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int)(151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        
        // The 22-pixel top margin is a raw pixel value and is not scaled by RateX, unlike the
        // width and height.
        mParams.setMargins(0, 22, 0, 0);
        
        variable.mSubmitButton.setLayoutParams(mParams);
        
        variable.mLoginView.addView(variable.mSubmitButton);
    }
    
    private static void setFacebookButton(InitLoginView.LoginViewVariable variable) {
        // The Facebook button is created here because init gives it a fragment and permissions
        // right after setView returns.
        variable.mFacebookButton = new FacebookButton(variable.mContext);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int)(1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int)(151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        
        mParams.setMargins(0, 22, 0, 0);
        variable.mFacebookButton.setLayoutParams(mParams);
        variable.mLoginView.addView(variable.mFacebookButton);
    }
    
    private static void setRegisterButton(InitLoginView.LoginViewVariable variable) {
        variable.mRegisterButton = new RegisterButton(variable.mContext);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int)(1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int)(151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        
        mParams.setMargins(0, 22, 0, 0);
        variable.mRegisterButton.setLayoutParams(mParams);
        variable.mLoginView.addView(variable.mRegisterButton);
    }
    
    private static void setForgotPasswordButton(InitLoginView.LoginViewVariable variable) {
        // This button is added last, below the welcome picture, whereas the register button sits
        // above that picture.
        variable.mForgotPasswordButton = new ForgotPasswordButton(variable.mContext);
        
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int)(1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int)(151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        mParams.setMargins(0, 22, 0, 0);
        variable.mForgotPasswordButton.setLayoutParams(mParams);
        variable.mLoginView.addView(variable.mForgotPasswordButton);
    }
    
    private static void setPasswordEdit(InitLoginView.LoginViewVariable variable) {
        variable.mPasswordEditText=new PasswordEditText(variable.mContext);
        LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(
                (int) (1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        mParams.setMargins(0, 22, 0, 0);
        variable.mPasswordEditText.setLayoutParams(mParams);
        
        variable.mLoginView.addView(variable.mPasswordEditText);
    }
    
    private static void setEmailEdit(InitLoginView.LoginViewVariable variable) {
        // Only the email field has no top margin, so it sits directly under the heading picture.
        variable.mEmailEditText=new EmailEditText(variable.mContext);
        
        LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(
                (int) (1080*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (151*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        variable.mEmailEditText.setLayoutParams(mParams);
        
        variable.mLoginView.addView(variable.mEmailEditText);
    }
    
    private static void setWelcomeText(InitLoginView.LoginViewVariable variable) {
        View mView = new View(variable.mContext);
        // The picture is 1242 by 280 design pixels. With RateX 0.5 it becomes 621 by 140.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (1242*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (280*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        mView.setLayoutParams(mParams);
        mView.setBackgroundResource(R.drawable.pic003);
        variable.mLoginView.addView(mView);
    }

    private static void setLoginTitle(InitLoginView.LoginViewVariable variable) {
        View mView = new View(variable.mContext);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (1242*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (240*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        // The 60-pixel gap above the heading is not scaled by RateX.
        mParams.setMargins(0, 60, 0, 0);
        mView.setLayoutParams(mParams);
        mView.setBackgroundResource(R.drawable.pic004);
        variable.mLoginView.addView(mView);
    }

	private static void setTitleView(InitLoginView.LoginViewVariable variable) {
		
		TitleView mTitleView= new TitleView(variable.mContext);
		
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Unlike the home screen, this screen does not call setBackGone on its title bar.
		mTitleView.setLayoutParams(mParams);
		
		variable.mLoginView.addView(mTitleView);
		
		
	}

}
