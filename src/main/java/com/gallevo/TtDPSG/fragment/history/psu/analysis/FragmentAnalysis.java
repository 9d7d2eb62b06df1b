/*
 * Fragment whose view is only the inflated analysis layout with no parent, so all behavior comes
 * from the views that layout declares.
 */
package com.gallevo.TtDPSG.fragment.history.psu.analysis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;

/**
 * The total analysis menu: its layout holds an AnalysisView.
 */
public class FragmentAnalysis extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return View.inflate(getActivity(), R.layout.fragment_analysis, null);
	}

}
