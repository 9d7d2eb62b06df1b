package com.gallevo.TtDPSG.fragment.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;

/**
 * The history home: its layout holds a HistoryView, which builds both buttons itself.
 */
public class FragmentHistory extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return View.inflate(getActivity(), R.layout.fragment_history, null);
	}

}
