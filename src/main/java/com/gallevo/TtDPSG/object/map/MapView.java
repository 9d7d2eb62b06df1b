/*
 * A map layout that an InitMapView sets up from each constructor and that relays resume, pause and
 * destroy to that handler.
 */
package com.gallevo.TtDPSG.object.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {

	private InitMapView handler;

	public MapView(Context context) {
		super(context);
		init(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitMapView();
		handler.init(this, context);
	}

	/**
	 * Views get no such calls from Android, so the owner must call these three from its own
	 * lifecycle callbacks.
	 */
	public void onResume() {
		handler.onResume();
	}

	public void onPause() {
		handler.onPause();
	}

	public void onDestroy() {
		handler.onDestroy();
	}
}
