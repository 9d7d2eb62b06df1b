/*
 * Requests one location fix from the best enabled provider that suits fine accuracy and low power.
 * It reports the fix to the registered callback either when the fix arrives or, after 5 seconds,
 * from the provider's last known location, whichever happens first. Both paths set the shared
 * located flag from whether the location is null, cancel the pending timeout and remove this
 * listener from the location manager. The callback must be set before the result comes in, or that
 * result is dropped.
 */
package com.project.util.gps;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class LocationUtil implements LocationListener{
    
	/**
	 * Static, so every instance shares it; it is reset to false on each start and set to true only
	 * when a non-null location is reported.
	 */
	public static boolean located  = false; 
	private Context mContext;
	private LocationManager mLocationManager;
	/**
	 * Holds this instance so the anonymous runnable can pass the listener itself to removeUpdates.
	 */
	private LocationUtil mLocationUtil;
	private LocationChangedListener listener;
	private String provider;
	/**
	 * Created during construction, so it binds to the constructing thread's looper; that thread
	 * must have a looper or construction throws.
	 */
	private Handler handler = new Handler();
	/**
	 * Timeout path: reports the last known location, which may be null, instead of waiting longer.
	 * With no provider chosen it reports nothing at all.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			   if (provider != null) {
				   Location location = mLocationManager.getLastKnownLocation(provider);
				   if(location == null) located = false;
				   else located = true;
				   if(listener != null)listener.onLocation(location);
				   handler.removeCallbacks(runnable);
				   mLocationManager.removeUpdates(mLocationUtil);
		      }
		}
	};
	
	public interface LocationChangedListener{
		void onLocation(Location location);
	}

	public LocationUtil(Context context){
		this.mContext = context;
		mLocationUtil = this;
	    mLocationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
	}
	
	/**
	 * 判斷是否開啟定位功能
	 */
	public boolean isOpenLocation(){
		boolean gpsIsOpen = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); 
		boolean networkIsOpen = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		return gpsIsOpen || networkIsOpen;
	}
	
	public void setLocationChangedListener(LocationChangedListener listener){
		this.listener = listener; 
	}
	
	public void startLocationUtil(){
		LocationUtil.located = false;
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		// With enabledOnly true, only enabled providers qualify; when the result is null, no
		// update is requested and the timeout reports nothing.
		provider = mLocationManager.getBestProvider(criteria, true);
		if (provider != null) {
			// The fix is delivered on the calling thread's looper.
			mLocationManager.requestSingleUpdate(provider, this,Looper.myLooper());
	    }
        // The fallback fires 5000 ms after the start unless onLocationChanged removes it first.
        handler.postDelayed(runnable, 5000);
	}
	
	@Override
	public void onLocationChanged(Location location) {
		if(location == null) LocationUtil.located = false;
		else LocationUtil.located = true;
		if(listener != null) listener.onLocation(location);
		handler.removeCallbacks(runnable);
		mLocationManager.removeUpdates(mLocationUtil);
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	@Override
	public void onProviderEnabled(String provider) {
		
	}
	@Override
	public void onProviderDisabled(String provider) {
		
	}

}
