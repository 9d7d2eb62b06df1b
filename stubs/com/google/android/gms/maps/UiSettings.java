// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (Google Play services cannot be reached
// here): the stand-in map shows none of these controls.
package com.google.android.gms.maps;

public class UiSettings {
	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setMapToolbarEnabled(boolean enabled) {
	}
}
