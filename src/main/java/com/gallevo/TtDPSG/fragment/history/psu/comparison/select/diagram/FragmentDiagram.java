package com.gallevo.TtDPSG.fragment.history.psu.comparison.select.diagram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.diagram.single.ComparisonDiagramView;

import de.greenrobot.daoexample.Power;

/**
 * The single comparison chart of the Power in the argument "power", for the metric codes in the
 * argument "select".
 */
public class FragmentDiagram extends Fragment {

	private ComparisonDiagramView mComparisonDiagramView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		View view = View.inflate(getActivity(), R.layout.fragment_comparison_diagram, null);
		mComparisonDiagramView = (ComparisonDiagramView) view.findViewById(R.id.comparisondiagramview);
		mComparisonDiagramView.setAdapterSelect((Power) bundle.getSerializable("power"),
				bundle.getIntegerArrayList("select"));
		return view;
	}

	/**
	 * Passes results on to the share buttons.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mComparisonDiagramView.onActivityResult(requestCode, resultCode, data);
	}

}
