/*
 * Fragment that hosts the MapView declared in its layout and relays the fragment's resume, pause
 * and destroy events to it, each after the fragment's own super call, so the map follows the
 * fragment's lifecycle.
 */
package com.gallevo.TtDPSG.fragment.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.map.MapView;

public class FragmentMap extends Fragment {

	private MapView mMapView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated into the container, so that the map fills the page.
		View view = inflater.inflate(R.layout.fragment_map, container, false);
		// Kept so the lifecycle relays below can reach the map; they assume onCreateView has run.
		mMapView = (MapView) view.findViewById(R.id.mMapView);

		return view;
	}

	@Override
	public void onResume() {

		super.onResume();

		mMapView.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();

		mMapView.onPause();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		mMapView.onDestroy();
	}
}
