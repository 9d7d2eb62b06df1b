/*
 * Builds the map screen. It lays out the views through LayoutMapView, embeds a Google map fragment
 * in the container with id 200, waits for a location fix, and then asks the server for users to
 * show as picture markers. MapViewVariable is the shared state: the views, the map, the
 * preferences and the item lists, filled in by LayoutMapView, by the AnalyzeJson parser and by the
 * callbacks here. Control goes from init to onActivityCreated, which wires the listeners and
 * starts location polling; a fix triggers the search request, and its success path redraws the
 * markers. A marker tap, a friend-card refresh and a search response each feed back into the same
 * state.
 */
package com.gallevo.TtDPSG.object.map;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemMap;
import com.gallevo.TtDPSG.object.map.friend.InitMapFriendView;
import com.gallevo.TtDPSG.object.map.friend.MapFriendView;
import com.gallevo.TtDPSG.object.map.search.InitMapSearchView;
import com.gallevo.TtDPSG.object.map.search.MapSearchView;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InitMapView {

	/**
	 * The fragment's onActivityCreated reads this field to call getMap(), so init assigns it
	 * before the transaction is committed.
	 */
	private SupportMapFragment map;
	private Handler handler = new Handler();

	/**
	 * A mutable holder passed by reference to LayoutMapView and AnalyzeJson; its fields are public
	 * so those helpers can fill them in.
	 */
	public 	class MapViewVariable{
		public 	Context 		 mContext;
		public 	GoogleMap 		 mGoogleMap;
		public 	MapView 		 mMapView;
		public 	SharedPreferences mPrefs;
		public RelativeLayout mapLayout;
		public 	MapFriendView   mMapFriendView;
		public 	MapSearchView   mMapSearchView;

		public View SearchIcon;
		public LinearLayout MapFriendListLayout;
		public ScrollView MapFriendListScrollLayout;
		/**
		 * Incremented by the polling runnable each time no fix is available, and read only there.
		 */
		public int tryCount = 0;
		/**
		 * Read right after analyzeApiSearchUser has been given variable, both to draw markers and
		 * to build the search result rows.
		 */
		public List<ItemMap> listItem;
		// The items that the markers' snippet indexes point into.
		public List<ItemMap> listMarkerItem;
		/**
		 * False while the map is shown and true while the search box and result list are; the
		 * search icon's click flips it after swapping visibilities.
		 */
		public boolean isSearching = false;
	}
	private MapViewVariable variable;
	private ApiHttpClick httpClick;

	/**
	 * Precondition: context must be a FragmentActivity, since it is cast to one here and again in
	 * loadImage. The views are built first because replace(200, ...) needs the container that
	 * LayoutMapView creates, and onActivityCreated wires listeners onto those views.
	 */
	void init(MapView mapView,Context context){
		variable = new MapViewVariable();
		variable.mContext	= context;
		variable.mMapView	= mapView;
		variable.mPrefs	    = variable.mContext.getSharedPreferences(SetResolution.UserData,Context.MODE_PRIVATE);
		httpClick 			= new ApiHttpClick();

		LayoutMapView.setView(variable);
		map = new SupportMapFragment(){
			@Override
			public void onActivityCreated(Bundle savedInstanceState) {
				super.onActivityCreated(savedInstanceState);
				variable.mGoogleMap = map.getMap();
				// getMap() can return null; then no listeners are set and no location polling
				// starts.
				if(variable.mGoogleMap!=null){
					variable.mGoogleMap.setMyLocationEnabled(true);
					variable.mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
					variable.mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
					variable.mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
					initListener();
					threadGetMyLocation();
				}	
			}		
		};

		// 200 is the id given to the map container in LayoutMapView
		FragmentTransaction fragmentTransaction = 
				((FragmentActivity) variable.mContext).getSupportFragmentManager()
				.beginTransaction();
		// commit() only schedules the transaction, so mGoogleMap stays null until
		// onActivityCreated runs later.
		fragmentTransaction.replace(200, map).commit();
		// The friend card starts hidden; a marker tap only fills it through setItem.
		variable.mMapFriendView.setVisibility(View.GONE);

	}
	// Polls for the current location, retrying every 4 seconds a limited number of times
	private Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			// This only runs after onActivityCreated found a non-null mGoogleMap. If there is no
			// fix yet it re-posts itself. Counting from tryCount 0, there are at most 6 runs (the
			// first plus 5 retries), about 20 seconds in all, before it gives up.
			Location location = variable.mGoogleMap.getMyLocation();
			if(location==null){
				if(variable.tryCount<5){
					handler.postDelayed(runnable, 4000);
				}else{
					// Giving up ends the spinner here, because no request will be made whose
					// onFinish would end it.
					httpClick.progressStop();
				}
				variable.tryCount++;
			}else{
				variable.mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(
						new LatLng(location.getLatitude(), location.getLongitude())));
				try {
					httpApiSearchUser2();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	};
	private void threadGetMyLocation(){
		// The progress shown here is stopped in the onFinish of the search request, or when
		// polling gives up without a fix.
		httpClick.progressStart(variable.mContext);
		handler.post(runnable);
	}
	/**
	 * These lifecycle methods forward to the friend card, and each needs init to have run first,
	 * or variable is null.
	 */
	void onResume(){
		variable.mMapFriendView.onResume();
	};
	void onPause(){
		variable.mMapFriendView.onPause();
	};
	void onDestroy(){
		variable.mMapFriendView.onDestroy();
	};
	/**
	 * Needs a non-null mGoogleMap and the views from LayoutMapView, so it is called only from
	 * onActivityCreated.
	 */
	private void initListener(){
		variable.mGoogleMap.setOnMarkerClickListener(listener);
		variable.mMapSearchView.setOnSearchListener(searchListener);
		variable.mMapFriendView.setOnFriendReflaseListener(reflashListener);
		variable.SearchIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Entering search mode hides the map container and the icon and shows the search
				// box with the result list; leaving it restores the map but leaves the friend card
				// hidden.
				if(!variable.isSearching){
					variable.mapLayout.setVisibility(View.GONE);
					variable.SearchIcon.setVisibility(View.GONE);
					variable.mMapSearchView.setVisibility(View.VISIBLE);
					variable.MapFriendListLayout.setVisibility(View.VISIBLE);
					variable.mMapFriendView.setVisibility(View.GONE);
				}else{
					variable.mapLayout.setVisibility(View.VISIBLE);
					variable.SearchIcon.setVisibility(View.VISIBLE);
					variable.mMapSearchView.setVisibility(View.GONE);
					variable.MapFriendListLayout.setVisibility(View.GONE);
				}	
				variable.isSearching = !variable.isSearching;
			}
		});
	}

	/**
	 * Called by the friend card to rerun the user search; on success the markers are redrawn.
	 */
	private InitMapFriendView.OnFriendReflaseListener reflashListener = new InitMapFriendView.OnFriendReflaseListener() {
		
		@Override
		public void onReflash() {
			try {
				httpApiSearchUser2();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	};
	
	private InitMapSearchView.OnSearchListener searchListener = new InitMapSearchView.OnSearchListener() {
		
		@Override
		public void onRespon(String respon) {
			variable.MapFriendListLayout.removeAllViews();
			variable.mMapFriendView.setVisibility(View.GONE);
			
			AnalyzeJson jsonAnalyze = new AnalyzeJson(variable.mContext,httpClick);
			jsonAnalyze.analyzeApiSearchUser(respon, variable);
			
			// Keep only the first entry for each name
			List<ItemMap> namelist = new ArrayList<ItemMap>();
			for (int i = 0; i < variable.listItem.size(); i++) {
				ItemMap object = variable.listItem.get(i);
				if(namelist.size()!=0){
					boolean isSame = false;
					for (int j = 0; j < namelist.size(); j++) {
						// Names are compared with equals, and the first item wins: names A, B, A
						// become A, B, in order of first appearance.
						if(object.name.equals(namelist.get(j).name)){
							isSame = true;
							break;
						}
					}
					if(!isSame){
						namelist.add(object);
					}
				}else{
					namelist.add(object);
				}
			}
			
			variable.MapFriendListLayout.removeAllViews();
			
			for (int i = 0; i < namelist.size(); i++) {
				ItemMap item = namelist.get(i);
				MapFriendView mapFriendView = new MapFriendView(variable.mContext);
				// Row height is 220 scaled by RateX, the same as the main friend card; with RateX
				// 0.5 a row is 110 pixels, and with no stored RateX it is 0.
				LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
						( LinearLayout.LayoutParams.MATCH_PARENT,(int) (220*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
				mapFriendView.setLayoutParams(mParams);
				mapFriendView.setBackgroundColor(Color.WHITE);
				mapFriendView.setItem(item);
				variable.MapFriendListLayout.setOrientation(LinearLayout.VERTICAL);
				variable.MapFriendListLayout.addView(mapFriendView, mParams);
				
				View line = new View(variable.mContext);
				LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,4);
				line.setBackgroundResource(R.color.drivider_list);
				variable.MapFriendListLayout.addView(line,lineParams);
			}
		}
	};
	
	private GoogleMap.OnMarkerClickListener listener = new GoogleMap.OnMarkerClickListener() {
		
		@Override
		public boolean onMarkerClick(Marker marker) {
			// The snippet holds the index of the item in the list that setMapLocation placed,
			// which a later search does not replace.
			String pos = marker.getSnippet();
			// The snippet text is parsed back to an int index; returning false keeps the map's
			// default tap behaviour of moving the camera and opening the info window.
			ItemMap item = variable.listMarkerItem.get(Integer.valueOf(pos));
			variable.mMapFriendView.setItem(item);
			return false;
		}
	};
	/**
	 * GET variant that puts m_id in the URL path; its callbacks behave like those of
	 * httpApiSearchUser2.
	 */
	private void httpApiSearchUser(){
		String m_id = variable.mPrefs.getString("m_id", "");
		String url = "https://api.example/app_api/searchUser/"+m_id;
		httpClick.httpClickGet(variable.mContext, url, new HttpClientUtil.ResponseListener() {
			
			@Override
			public void onTimeout() {
				httpClick.onTimeout();
			}
			
			@Override
			public void onSuccess(String respon) {
				AnalyzeJson jsonAnalyze = new AnalyzeJson(variable.mContext,httpClick);
				jsonAnalyze.analyzeApiSearchUser(respon, variable);
				setMapLocation();
			}
			
			@Override
			public void onFinish() {
				httpClick.progressStop();
			}
			
			@Override
			public void onFailure(int status) {
				httpClick.onFailure();				
			}
			
			@Override
			public void onException(String e) {
				httpClick.onException();
			}

			@Override
			public void onCheckIntenternet() {
				httpClick.checkIntenternetEvent();
			}
		});
	}
	/**
	 * Sends the stored m_id as a JSON object, Base64-encoded, in the ActiveData form field.
	 * Base64.DEFAULT wraps long output and ends it with a line break, and getBytes() uses the
	 * platform default charset.
	 */
	private void httpApiSearchUser2() throws UnsupportedEncodingException{
		String m_id = variable.mPrefs.getString("m_id", "");
		JSONObject param = new JSONObject();
		try {
			param.put("m_id", m_id);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		String strData = Base64.encodeToString(param.toString().getBytes(), Base64.DEFAULT);

		RequestParams requestParams = new RequestParams();
		requestParams.put("ActiveData",strData);
		String url = "https://api.example/app_api/searchUserV2";
		httpClick.httpClickApi(variable.mContext, url,requestParams, new HttpClientUtil.ResponseListener() {
			
			@Override
			public void onTimeout() {
				httpClick.onTimeout();
			}
			
			@Override
			public void onSuccess(String respon) {
				// Parsing into variable comes first because setMapLocation reads listItem.
				AnalyzeJson jsonAnalyze = new AnalyzeJson(variable.mContext,httpClick);
				jsonAnalyze.analyzeApiSearchUser(respon, variable);
				setMapLocation();
			}
			
			@Override
			public void onFinish() {
				// Stops the spinner started by threadGetMyLocation, whatever the outcome of the
				// request.
				httpClick.progressStop();
			}
			
			@Override
			public void onFailure(int status) {
				httpClick.onFailure();				
			}
			
			@Override
			public void onException(String e) {
				httpClick.onException();
			}

			@Override
			public void onCheckIntenternet() {
				httpClick.checkIntenternetEvent();
			}
		});
	}

	
	/**
	 * Returns the drawable's own bitmap when it is a BitmapDrawable holding one. Otherwise it
	 * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size, and drawables that
	 * report no size, such as a ColorDrawable with -1, get a 1×1 bitmap.
	 */
	public static Bitmap drawableToBitmap (Drawable drawable) {  

	    Bitmap bitmap = null;  

	    if (drawable instanceof BitmapDrawable) {  

	        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;  

	        if (bitmapDrawable.getBitmap() != null) {  

	            return bitmapDrawable.getBitmap();  

	        }  

	    }  

	    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {  

	        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); 

	    } else {  

	        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);  

	    }  

	    

	    Canvas canvas = new Canvas(bitmap);  

	    // Bounds equal to the whole canvas make the drawable fill the bitmap.
	    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());  

	    drawable.draw(canvas);  

	    return bitmap;  

	}
	
	/**
	 * The fetch size is 195×230 scaled by RateX and truncated to int, so RateX 0.5 gives 97×115.
	 * The ImageView is never shown; the method returns whatever drawable it holds when
	 * fetcher.loadImage returns.
	 */
	public Drawable loadImage(String url){
		float RateX = variable.mPrefs.getFloat(SetResolution.RateX, 0);
		ImageFetcher fetcher = new ImageFetcher(variable.mContext,(int)(195*RateX),(int)(230*RateX));
		ImageCacheUtil.addImageCache(fetcher, (FragmentActivity)variable.mContext,Bitmap.CompressFormat.JPEG);
		ImageView iv = new ImageView(variable.mContext);
		fetcher.loadImage(url, iv, true);
		return iv.getDrawable();
	}
	/**
	 * Rebuilds every marker from listItem. listMarkerItem is pointed at the same list object, so
	 * marker taps resolve against it until the next call.
	 */
	public void setMapLocation(){
		variable.mGoogleMap.clear();
		variable.listMarkerItem = variable.listItem;
		for (int i = 0; i < variable.listItem.size(); i++) {
			ItemMap item = variable.listItem.get(i);
			MarkerOptions markerOpt = new MarkerOptions();
			markerOpt.draggable(false);
			markerOpt.position(new LatLng(Double.valueOf(item.lat), Double.valueOf(item.lon)));
			// The list index i is stored as the snippet text, and the marker click listener reads
			// it back.
			markerOpt.snippet(String.valueOf(i));
			// If fetching or converting the picture throws, that item gets no marker and the loop
			// goes on; the other markers keep snippets equal to their list positions.
			try {
				Bitmap bmp = drawableToBitmap(loadImage(item.pic));
				markerOpt.icon(BitmapDescriptorFactory.fromBitmap(bmp));
				variable.mGoogleMap.addMarker(markerOpt);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
