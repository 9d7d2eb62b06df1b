/*
 * Inflates the fragment_news layout and forwards the fragment's resume, pause and destroy
 * callbacks to the NewsView it contains, each after the superclass call.
 */
package com.gallevo.TtDPSG.fragment.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.news.NewsView;

public class FragmentNews extends Fragment {

	private NewsView mNewsView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = View.inflate(getActivity(), R.layout.fragment_news, null);
		mNewsView = (NewsView)view.findViewById(R.id.newsview);
		
		return view;
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		// mNewsView is set in onCreateView, which runs before onResume in the fragment lifecycle.
		mNewsView.onResume();
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		
		mNewsView.onPause();
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		mNewsView.onDestroy();
	}
}
