/*
 * Fragment that inflates the sign-up layout, keeps its SignUpView, and relays activity results to
 * that view so results from flows started here reach it.
 */
package com.gallevo.TtDPSG.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.login.signup.SignUpView;

public class FragmentSignUp extends Fragment {

	private SignUpView mSignUpView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_signup, container, false);
		mSignUpView = (SignUpView) view.findViewById(R.id.signupview);

		return view;
	}

	/**
	 * The Facebook button is bound to this fragment, so its login result arrives here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Runs after the base call and needs onCreateView to have set mSignUpView first.
		mSignUpView.onActivityResult(requestCode, resultCode, data);
	}
}
