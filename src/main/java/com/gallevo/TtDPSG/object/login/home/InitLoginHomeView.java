/*
 * Builds the login home screen. init stores the view, its context and the private user-data
 * preferences in one shared holder, then passes that holder to LayoutLoginHomeView, which adds the
 * child views and writes the created buttons back into the same holder.
 */
package com.gallevo.TtDPSG.object.login.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.login.home.button.login.LoginButton;
import com.gallevo.TtDPSG.object.login.home.button.signup.SignUpButton;

public class InitLoginHomeView {
	class LoginHomeViewVariable {

        public Context mContext;
        public LoginHomeView mLoginHomeView;
		public LoginButton mLoginButton;
		public SignUpButton mSignUpButton;
		public LinearLayout layoutButton;
        public SharedPreferences mPrefs;
	}
	
	private LoginHomeViewVariable variable;

    void init(LoginHomeView mLoginHomeView, Context mContext) {

		variable = new LoginHomeViewVariable();
        variable.mContext=mContext;
        variable.mLoginHomeView=mLoginHomeView;
        // The preferences must be loaded before setView, because the layout scales every size by
        // the stored RateX float.
        variable.mPrefs=variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
        LayoutLoginHomeView.setView(variable);
	}

}
