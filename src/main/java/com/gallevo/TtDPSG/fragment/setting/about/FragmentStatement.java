package com.gallevo.TtDPSG.fragment.setting.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;

/**
 * The statement page that the About page's underlined last line opens.
 */
public class FragmentStatement extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_statement, container, false);
	}
}
