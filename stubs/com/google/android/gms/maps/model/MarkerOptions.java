// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (Google Play services cannot
// be reached here). Markers of the stand-in map cannot be dragged.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	private LatLng position;
	private String snippet;
	private BitmapDescriptor icon;

	public MarkerOptions draggable(boolean draggable) {
		return this;
	}

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getSnippet() {
		return snippet;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}
}
