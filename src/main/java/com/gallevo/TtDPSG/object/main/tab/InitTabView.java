/*
 * Builds the main screen's tab bar and swaps the fragment in main_fragment when a tab is tapped.
 * init fills a shared holder with the Context, preferences and selected index 0. It then lets
 * LayoutTabView create the buttons wired to this class's listener and shows FragmentNews. The
 * listener reads the tapped button's tag as its index, moves the highlight through listButton and
 * replaces the fragment. The Context is cast to both FragmentActivity and ActivityMain, so it must
 * be an instance of both.
 */
package com.gallevo.TtDPSG.object.main.tab;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.fragment.friend.FragmentFriend;
import com.gallevo.TtDPSG.fragment.history.FragmentHistory;
import com.gallevo.TtDPSG.fragment.map.FragmentMap;
import com.gallevo.TtDPSG.fragment.news.FragmentNews;
import com.gallevo.TtDPSG.fragment.setting.FragmentSetting;
import com.gallevo.TtDPSG.util.FragmentUtil;
import com.gallevo.TtDPSG.util.GCMUtil;

import java.util.List;

public class InitTabView {
	private TabViewVariable variable;
	
	void init(TabView view, Context context){
		variable = new TabViewVariable();
		variable.mContext = context;
		variable.mTabView = view;
		variable.select = 0;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		
		// listener is a field initializer, so it is already set when init passes it here.
		LayoutTabView.setView(variable, listener);
		
		FragmentTransaction ft=((FragmentActivity) variable.mContext).getSupportFragmentManager().beginTransaction();
		// Matches select 0, so the highlighted first tab and the shown fragment agree at startup.
		ft.replace(R.id.main_fragment,new FragmentNews()).commit();
		
		new GCMUtil(variable.mContext);
	}
	
	class TabViewVariable{
		public Context mContext;
		public SharedPreferences mPrefs;
		public TabView mTabView;
		public int select;
		// tab button
		public List<Button> listButton;
	}
	
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// get select
			int select = Integer.parseInt(v.getTag().toString());

			// For example, with tab 2 selected, tapping 0 restores menu_map on button 2, sets
			// menu_feed_l on button 0 and loads FragmentNews. Tapping tab 1 while it is selected
			// still reloads FragmentHistory.
			if (variable.select != select || select == 1) {// 重複選同一項目不反應 or history 需刷新
				variable.listButton.get(variable.select).setBackgroundResource(LayoutTabView.item[variable.select]);
				// set select
				variable.select = select;
				variable.listButton.get(variable.select).setBackgroundResource(LayoutTabView.itemOn[variable.select]);

				((ActivityMain)variable.mContext).setBackGone();
				
				//清除FragmentState
		        FragmentUtil.清除FragmentState(variable.mContext, null);
		        
				FragmentTransaction ft=((FragmentActivity) variable.mContext).getSupportFragmentManager().beginTransaction();

				if (select == 0)
			        ft.replace(R.id.main_fragment, new FragmentNews()).commit();
				if (select == 1)
					ft.replace(R.id.main_fragment,new FragmentHistory()).commit();
				if (select == 2)
					ft.replace(R.id.main_fragment,new FragmentMap()).commit();
				if (select == 3)
					ft.replace(R.id.main_fragment,new FragmentFriend()).commit();
				if (select == 4)
					ft.replace(R.id.main_fragment,new FragmentSetting()).commit();
			}

		}
	};
}
