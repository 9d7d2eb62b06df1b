/*
 * Styles the home screen's sign-up button and makes a click on it show a FragmentSignUp. init puts
 * the button and context into a small holder, applies the background through LayoutSignUpButton,
 * and then attaches the click listener.
 */
package com.gallevo.TtDPSG.object.login.home.button.signup;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.login.FragmentSignUp;

public class InitSignUpButton {

	
class SignUpButtonVariable {
		
	public Context mContext;
	public SignUpButton mSignUpButton;
}

private SignUpButtonVariable variable;

void init(SignUpButton mSignUpButton,Context mContext) {
	variable = new SignUpButtonVariable();
    
    variable.mContext=mContext;
    variable.mSignUpButton=mSignUpButton;
    
    LayoutSignUpButton.setView(variable);
	initListener();
}

private void initListener() {
    variable.mSignUpButton.setOnClickListener(listener);
}

private View.OnClickListener listener=new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// The context must be a FragmentActivity, or this cast throws ClassCastException when the
		// button is clicked.
		FragmentManager fragmentManager = ((FragmentActivity) variable.mContext).getSupportFragmentManager();
		FragmentSignUp mFragment=new FragmentSignUp();
		FragmentTransaction mFragmentTransaction=fragmentManager.beginTransaction();
		mFragmentTransaction.replace(R.id.login_fragment_layout, mFragment);
		// Back reverses this replacement and returns login_fragment_layout to whatever it held
		// before.
		mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
		
	}
};


}
