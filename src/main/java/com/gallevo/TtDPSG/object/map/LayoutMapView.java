/*
 * Builds the views of the map screen in code and stores them in the shared MapViewVariable for
 * InitMapView to wire up. setView appends children to the vertical mMapView in a fixed order,
 * which is their top-to-bottom order on screen: the title bar with search icon and search box, the
 * friend card, the map container, the scrollable result list and a hidden underline. Sizes are
 * design pixels multiplied by the RateX value kept in preferences. It must run before the map
 * fragment is committed and before any listener is set, since both use the views it creates.
 */
package com.gallevo.TtDPSG.object.map;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.map.InitMapView.MapViewVariable;
import com.gallevo.TtDPSG.object.map.friend.MapFriendView;
import com.gallevo.TtDPSG.object.map.search.MapSearchView;

public class LayoutMapView {

	/**
	 * Needs mContext, mMapView and mPrefs already set on variable; it fills in the view fields.
	 */
	static void setView(final MapViewVariable variable){
		variable.mMapView.setOrientation(LinearLayout.VERTICAL);
		variable.mMapView.setGravity(Gravity.CENTER_HORIZONTAL);
		variable.mMapView.setBackgroundColor(Color.WHITE);
		setMapIcon(variable);
		setMapFriendView(variable);
		setMapBrackView(variable);
		setMapFriendListLayout(variable);
		setUnderLine(variable);
	}

	private static void setUnderLine(final MapViewVariable variable){
		View view = new View(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
				((int)(540*variable.mPrefs.getFloat(SetResolution.RateX, 0))
						,2);
		view.setLayoutParams(mParams);
		view.setBackgroundResource(R.color.drivider_list);
		view.setVisibility(View.GONE);
		variable.mMapView.addView(view);
	}
	private static void setMapFriendView(final MapViewVariable variable){

		// The single friend card that marker taps fill; its height of 220×RateX matches the rows
		// the search listener builds.
		variable.mMapFriendView = new MapFriendView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
				( LayoutParams.MATCH_PARENT,(int) (220*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.mMapFriendView.setLayoutParams(mParams);
		variable.mMapFriendView.setBackgroundColor(Color.WHITE);
		variable.mMapView.addView(variable.mMapFriendView);
	}
	// Container that the map fragment is placed into (id 200)
	private static void setMapBrackView(final MapViewVariable variable){
		variable.mapLayout = new RelativeLayout(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		mParams.setMargins(0, 0, 0, 0);
		variable.mapLayout.setLayoutParams(mParams);
		// This id must equal the one InitMapView passes to replace, or the map fragment has no
		// container.
		variable.mapLayout.setId(200);
		variable.mMapView.addView(variable.mapLayout);	
	}
	private static void setMapFriendListLayout(final MapViewVariable variable){
		// A ScrollView takes only one direct child, so result rows go into the inner LinearLayout
		// rather than into the scroll view.
		variable.MapFriendListScrollLayout = new ScrollView(variable.mContext);
		FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		mParams.setMargins(0, 20, 0, 0);
		variable.MapFriendListScrollLayout.setLayoutParams(mParams);
		variable.mMapView.addView(variable.MapFriendListScrollLayout);

		variable.MapFriendListLayout = new LinearLayout(variable.mContext);
		LinearLayout.LayoutParams mParams2 = new LinearLayout.LayoutParams
				(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		variable.MapFriendListLayout.setLayoutParams(mParams2);
		variable.MapFriendListScrollLayout.addView(variable.MapFriendListLayout);

	}
	/**
	 * Builds a search view 540×RateX wide with a 30-pixel top margin as a direct child of
	 * mMapView, assigning it to mMapSearchView.
	 */
	private static void setMapSearchView(final MapViewVariable variable){
		variable.mMapSearchView = new MapSearchView(variable.mContext);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
				( (int) (540*variable.mPrefs.getFloat(SetResolution.RateX, 0)), LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 30, 0, 0);
		variable.mMapSearchView.setLayoutParams(mParams);
		variable.mMapView.addView(variable.mMapSearchView);
	}
	private static void setMapIcon(final MapViewVariable variable){
		RelativeLayout iconLayout = new RelativeLayout(variable.mContext);
		// With RateX 0.5 the bar is 584×70 pixels; with no stored RateX both sizes are 0.
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams
				( (int) (1168*variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int) (140*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.setMargins(0, 0, 0, 0);
		iconLayout.setGravity(Gravity.CENTER_VERTICAL);
		iconLayout.setLayoutParams(mParams);
		variable.mMapView.addView(iconLayout);

		View bar_map = new View(variable.mContext);
		RelativeLayout.LayoutParams baronmapParams = new RelativeLayout.LayoutParams
				((int) (1168*variable.mPrefs.getFloat(SetResolution.RateX, 0)), (int) (140*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		bar_map.setLayoutParams(baronmapParams);
		bar_map.setBackgroundResource(R.drawable.bar_map);
		iconLayout.addView(bar_map);

		variable.SearchIcon = new View(variable.mContext);
		RelativeLayout.LayoutParams searchiconParams = new RelativeLayout.LayoutParams
				((int)( 90*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)( 90*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		variable.SearchIcon.setLayoutParams(searchiconParams);
		// The margin and rules are set on the same object after setLayoutParams, so they still
		// apply when the bar is laid out later.
		searchiconParams.setMargins(0, 0, 20, 0);
		searchiconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		searchiconParams.addRule(RelativeLayout.CENTER_VERTICAL);
		variable.SearchIcon.setBackgroundResource(R.drawable.btn_search);
		iconLayout.addView(variable.SearchIcon);

		// The search box sits inside the bar, added after the icon, and starts hidden; the search
		// icon's click in InitMapView shows it.
		variable.mMapSearchView = new MapSearchView(variable.mContext);
		LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams
				((int)( 500*variable.mPrefs.getFloat(SetResolution.RateX, 0)), LayoutParams.MATCH_PARENT);
		searchParams.setMargins(0, 0, 20, 0);
		variable.mMapSearchView.setGravity(Gravity.CENTER_VERTICAL);
		variable.mMapSearchView.setLayoutParams(searchParams);
		variable.mMapSearchView.setVisibility(View.GONE);
		iconLayout.addView(variable.mMapSearchView);

		// Tapping the bar brings back the map and the search icon and hides the search box.
		bar_map.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				variable.mapLayout.setVisibility(View.VISIBLE);
				variable.SearchIcon.setVisibility(View.VISIBLE);
				variable.mMapSearchView.setVisibility(View.GONE);
			}
		});

	}
}
