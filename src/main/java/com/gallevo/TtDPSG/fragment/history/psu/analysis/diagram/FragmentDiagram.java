package com.gallevo.TtDPSG.fragment.history.psu.analysis.diagram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.diagram.total.AnalysisDiagramView;

/**
 * The total analysis chart for the type code in the argument "type" (18 cost, 19 time, 20 kWh).
 */
public class FragmentDiagram extends Fragment {

	private AnalysisDiagramView mAnalysisDiagramView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.fragment_analysis_diagram, null);
		mAnalysisDiagramView = (AnalysisDiagramView) view.findViewById(R.id.analysisdiagramview);
		mAnalysisDiagramView.setType(getArguments().getInt("type"));
		return view;
	}

	/**
	 * Passes results on to the share buttons.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mAnalysisDiagramView.onActivityResult(requestCode, resultCode, data);
	}

}
