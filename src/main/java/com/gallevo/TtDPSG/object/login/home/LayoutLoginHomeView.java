/*
 * Fills the login home view with three parts: a title bar, a column holding the login and sign-up
 * buttons stacked vertically, and a picture below those buttons. Each size is a design pixel count
 * multiplied by the RateX float from the user-data preferences. If that key is missing, the
 * default of 0 makes those views zero-sized. setButtonView must run before setWelcomeView, because
 * it creates the column that the picture is appended to.
 */
package com.gallevo.TtDPSG.object.login.home;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.login.home.button.login.LoginButton;
import com.gallevo.TtDPSG.object.login.home.button.signup.SignUpButton;
import com.gallevo.TtDPSG.object.title.TitleView;

public class LayoutLoginHomeView {

	static void setView(InitLoginHomeView.LoginHomeViewVariable variable) {
		variable.mLoginHomeView.setBackgroundResource(R.drawable.pic002);

        // setWelcomeView dereferences layoutButton, which setButtonView creates, so these two
        // calls cannot be swapped.
        setTitleView(variable);
        setButtonView(variable);
        setWelcomeView(variable);
                
		
	}
    
    private static void setWelcomeView(InitLoginHomeView.LoginHomeViewVariable variable) {
        View mView = new View(variable.mContext);
        // Width and height both scale by RateX, so the aspect ratio holds: with RateX 0.5 the
        // picture is 190 by 60 pixels. The int cast truncates any fraction.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                (int) (380*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (120*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        
        mParams.gravity=Gravity.CENTER_HORIZONTAL;
        
        mView.setLayoutParams(mParams);
        mView.setBackgroundResource(R.drawable.pic003);
        
        variable.layoutButton.addView(mView);
        
    }
    
    private static void setButtonView(InitLoginHomeView.LoginHomeViewVariable variable) {
        // The column is kept in the shared holder so that setWelcomeView can add the picture under
        // the two buttons later.
        variable.layoutButton = new LinearLayout(variable.mContext);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        // CENTER_IN_PARENT centers the wrapped column within the home view. The rule only takes
        // effect if that view lays out its children as a RelativeLayout.
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        variable.layoutButton.setLayoutParams(mParams);
        variable.layoutButton.setOrientation(LinearLayout.VERTICAL);
        
        variable.mLoginHomeView.addView(variable.layoutButton);
        
        variable.mLoginButton = new LoginButton(variable.mContext);
        
        // Both buttons are 540 by 100 design pixels. With RateX 2.0 each becomes 1080 by 200.
        LinearLayout.LayoutParams mLoginButtonParams = new LinearLayout.LayoutParams(
                (int) (540*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100*variable.mPrefs.getFloat(SetResolution.RateX, 0))
                );
        
        variable.mLoginButton.setLayoutParams(mLoginButtonParams);
        variable.layoutButton.addView(variable.mLoginButton);
        
        variable.mSignUpButton=new SignUpButton(variable.mContext);
        
        LinearLayout.LayoutParams mSignUpButtonParams=new LinearLayout.LayoutParams(
                (int) (540*variable.mPrefs.getFloat(SetResolution.RateX, 0)),
                (int) (100*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
        
        // The 22-pixel gap between the two buttons is not multiplied by RateX, so it stays the
        // same raw size on every screen.
        mSignUpButtonParams.setMargins(0, 22, 0, 0);
        
        variable.mSignUpButton.setLayoutParams(mSignUpButtonParams);
        variable.layoutButton.addView(variable.mSignUpButton);
        
        
        
        
    }
	
	private static void setTitleView(InitLoginHomeView.LoginHomeViewVariable variable) {
		TitleView mTitleView= new TitleView(variable.mContext);
		
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		
		mTitleView.setLayoutParams(mParams);
		
		// The home screen calls setBackGone on its title bar, while the login screen leaves its
		// title bar as created.
		mTitleView.setBackGone();
		
		variable.mLoginHomeView.addView(mTitleView);
		
		
	}

    
}
