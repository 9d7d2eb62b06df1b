// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (Google Play services cannot be
// reached here): the point the camera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
	final LatLng latLng;

	CameraUpdate(LatLng latLng) {
		this.latLng = latLng;
	}
}
