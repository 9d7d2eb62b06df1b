/*
 * Fragment whose view is only the inflated settings layout with no parent; its behavior comes from
 * the views it declares.
 */
package com.gallevo.TtDPSG.fragment.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;

public class FragmentSetting extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return View.inflate(getActivity(), R.layout.fragment_setting, null);
	}
}
