// Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment (Google Play services cannot
// be reached here): its view is a plain surface on which the stand-in GoogleMap shows the markers.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout surface = new FrameLayout(getActivity());
		surface.setBackgroundColor(0xFFE8E4D8);
		surface.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		map = new GoogleMap(surface);
		return surface;
	}

	/** Set once the view has been made, so from onActivityCreated on. */
	public GoogleMap getMap() {
		return map;
	}
}
