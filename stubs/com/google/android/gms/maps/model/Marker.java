// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (Google Play services cannot be
// reached here).
package com.google.android.gms.maps.model;

public final class Marker {
	private final String snippet;

	public Marker(String snippet) {
		this.snippet = snippet;
	}

	public String getSnippet() {
		return snippet;
	}
}
