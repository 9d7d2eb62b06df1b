// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (Google Play services cannot be reached
// here): a plain renderer that shows each marker as its icon, placed around the camera's centre, and
// sends a tap on it to the marker-click listener. My location is the device's last known location.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private static final double PIXELS_PER_DEGREE = 4000;

	private final FrameLayout surface;
	private final UiSettings uiSettings = new UiSettings();
	private LatLng center = new LatLng(0, 0);
	private OnMarkerClickListener listener;

	GoogleMap(FrameLayout surface) {
		this.surface = surface;
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/** The last known location of any enabled provider, or null while there is none. */
	public Location getMyLocation() {
		LocationManager manager = (LocationManager) surface.getContext().getSystemService(Context.LOCATION_SERVICE);
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null)
				return location;
		}
		return null;
	}

	public void animateCamera(CameraUpdate update) {
		center = update.latLng;
		for (int i = 0; i < surface.getChildCount(); i++)
			place(surface.getChildAt(i));
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		this.listener = listener;
	}

	public void clear() {
		surface.removeAllViews();
	}

	public Marker addMarker(MarkerOptions options) {
		final Marker marker = new Marker(options.getSnippet());
		ImageView view = new ImageView(surface.getContext());
		view.setImageBitmap(options.getIcon().getBitmap());
		// A red pin under the icon, so that a marker shows while its icon is still empty.
		view.setBackgroundColor(0xFFD32F2F);
		view.setPadding(6, 6, 6, 6);
		view.setTag(options.getPosition());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onMarkerClick(marker);
			}
		});
		surface.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		place(view);
		return marker;
	}

	/** Moves a marker's view to its position, seen from the camera's centre. */
	private void place(View view) {
		LatLng position = (LatLng) view.getTag();
		view.setTranslationX((float) ((position.longitude - center.longitude) * PIXELS_PER_DEGREE));
		view.setTranslationY((float) ((center.latitude - position.latitude) * PIXELS_PER_DEGREE));
	}
}
