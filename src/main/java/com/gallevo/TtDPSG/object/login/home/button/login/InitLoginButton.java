/*
 * Styles the home screen's login button and makes a click on it show a FragmentLogin. init puts
 * the button and context into a small holder, applies the background through LayoutLoginButton,
 * and then attaches the click listener.
 */
package com.gallevo.TtDPSG.object.login.home.button.login;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.login.FragmentLogin;

public class InitLoginButton {

	
	class LoginButtonVariable {
        public Context mContext;
        public LoginButton mLoginButton;
		
	}
	
	private LoginButtonVariable variable;
	
    void init(LoginButton mLoginButton, Context mContext) {
		variable = new LoginButtonVariable();
        variable.mContext=mContext;
        variable.mLoginButton=mLoginButton;
		LayoutLoginButton.setView(variable);
		initListener();
    }
	
	private void initListener() {
        variable.mLoginButton.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The context is cast to FragmentActivity, so the button must be created with such an
			// activity. Otherwise the click throws ClassCastException.
			FragmentManager fragmentManager = ((FragmentActivity) variable.mContext).getSupportFragmentManager();
			FragmentLogin mFragment=new FragmentLogin();
			FragmentTransaction mFragmentTransaction=fragmentManager.beginTransaction();
			mFragmentTransaction.replace(R.id.login_fragment_layout, mFragment);
			// Because the transaction is on the back stack, Back undoes the replacement and
			// restores the previous content of login_fragment_layout.
			mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
			
		}
	};

}
