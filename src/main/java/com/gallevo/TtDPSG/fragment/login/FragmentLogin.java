/*
 * Fragment that inflates the login layout, keeps its LoginView, and relays every activity result
 * to that view, so a flow started from this fragment can finish inside the view.
 */
package com.gallevo.TtDPSG.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.login.login.LoginView;

public class FragmentLogin extends Fragment {

	private LoginView mLoginView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		mLoginView = (LoginView) view.findViewById(R.id.loginview);

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Runs after the base call and needs onCreateView to have set mLoginView first.
		mLoginView.onActivityResult(requestCode, resultCode, data);
	}
}
