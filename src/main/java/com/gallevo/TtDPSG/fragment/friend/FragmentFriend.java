/*
 * Inflates the fragment_friend layout and forwards the fragment's resume, pause, destroy and
 * back-press events to the FriendView inside it. On resume it sets the hosting ActivityMain's
 * friend flag to true and on pause sets it to false, so the flag follows whether this fragment is
 * in the foreground. The casts require the fragment to be attached to an ActivityMain.
 */
package com.gallevo.TtDPSG.fragment.friend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.friend.FriendView;

public class FragmentFriend extends Fragment {

	private FriendView mFriendView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = View.inflate(getActivity(), R.layout.fragment_friend, null);
		mFriendView = (FriendView) view.findViewById(R.id.friendview);
		
		return view;
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		((ActivityMain)getActivity()).setIsFriend(true);
		
		// mFriendView is assigned in onCreateView, which the fragment lifecycle runs before
		// onResume.
		mFriendView.onResume();
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		
		((ActivityMain)getActivity()).setIsFriend(false);
		
		mFriendView.onPause();
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		mFriendView.onDestroy();
	}
	
	/**
	 * Returns FriendView's own answer unchanged; it relies on onCreateView having set mFriendView
	 * first.
	 */
	public boolean onBackPressed() {
		
		return mFriendView.onBackPressed();
	}
}
