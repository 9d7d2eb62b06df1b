/*
 * Holds the state and logic of the settings list, which has two groups: settings and profile. init
 * loads each group's row titles from string arrays. setItemMemberInfo runs once member info has
 * arrived. It creates the adapter and has LayoutSettingListView render every row, registering each
 * row's ChildView in listChildView under the key groupPosition * 4 + childPosition. A save click
 * copies the values on screen back into itemMemberInfo through getMemberInfo. It then posts them
 * as Base64-encoded JSON to the update endpoint, and a parsed success shows a toast. A save click
 * before setItemMemberInfo would find listChildView and itemMemberInfo still null.
 */
package com.gallevo.TtDPSG.object.setting.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemMemberInfo;
import com.gallevo.TtDPSG.object.setting.button.save.SaveButton;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.object.setting.list.child.ChildView;
import com.gallevo.TtDPSG.object.setting.list.child.InitChildView;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;

import org.json.JSONException;
import org.json.JSONObject;

public class InitSettingListView {
	
	public class SettingListViewVariable {
		public Context mContext;
		
		public SettingListView mSettingListView;
		public SharedPreferences mPrefs;
		public ItemMemberInfo itemMemberInfo;
		/**
		 * One header icon per group; the length of this array (2) is the adapter's group count.
		 */
		public final int[] group = { R.drawable.icon_setting, R.drawable.icon_profile };

		public LinearLayout layout;
		public AdapterList adapter;
		
		/**
		 * Placeholder empty arrays, replaced in init by the string arrays. Their lengths set each
		 * group's child count.
		 */
		public String[][] child = new String[][] { new String[] {}, new String[] {}
		};
		
		/**
		 * Key is the flat row index from getChildView; values are replaced whenever rows are
		 * rebuilt.
		 */
		public SparseArray<ChildView> listChildView;
		
		/**
		 * Also used by the title-bar save button and the group-header save button. getMemberInfo
		 * runs first so the upload sends the edited values, not the ones loaded.
		 */
		public  View.OnClickListener saveListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				getMemberInfo();
				httpApiUpdateMemberInfo();
			}
		};
		
	}
	
	private SettingListViewVariable variable;
	
	private ApiHttpClick httpClick;
	
	/**
	 * LayoutSettingView uses this to reach saveListener.
	 */
	public SettingListViewVariable getSettingListViewVariable() {
		return variable;
	}
	
	void init(SettingListView mSettingListView, Context context) {
		
		variable  = new SettingListViewVariable();
		
		variable.mContext = context;
		
		variable.mSettingListView = mSettingListView;
		variable.mPrefs = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
		httpClick = new ApiHttpClick();
		
		// Group 0 titles come from setting_child1 and group 1 titles from setting_child2.
		// getChildView assigns a row type only to the first 4 and the first 5 rows of these
		// groups.
		String[] settingItem = variable.mContext.getResources().getStringArray(R.array.setting_child1);
		String[] profileItem = variable.mContext.getResources().getStringArray(R.array.setting_child2);
		variable.child[0] = settingItem;
		variable.child[1] = profileItem;
		
		
	}

	/**
	 * This starts a fresh SparseArray before rendering, so only ChildViews from this build are
	 * kept. itemMemberInfo is the same object InitSettingView received, and later edits change it
	 * in place.
	 */
	void setItemMemberInfo(ItemMemberInfo itemMemberInfo) {
		
		variable.itemMemberInfo = itemMemberInfo;
			
		variable.listChildView = new SparseArray<ChildView>();
		
		variable.adapter = new AdapterList();
		LayoutSettingListView.setView(variable);
	}
	
	/**
	 * The keys match getChildView's index: 1 location, 2 temperature, 4 name (1*4+0), 5 gender, 6
	 * birthday and 7 email. A key with no registered row returns null from get, and the call then
	 * throws.
	 */
	ItemMemberInfo getMemberInfo() {
		variable.itemMemberInfo.fullName = variable.listChildView.get(4).getContentText(InitChildView.NameType);
		variable.itemMemberInfo.birthday = variable.listChildView.get(6).getContentText(InitChildView.BirthdayType);
		variable.itemMemberInfo.email = variable.listChildView.get(7).getContentText(InitChildView.EmailType);
		variable.itemMemberInfo.temperature = variable.listChildView.get(2).getContentText(InitChildView.TemperatureType);
		variable.itemMemberInfo.displayOnMap = variable.listChildView.get(1).getContentText(InitChildView.LocationType);
		variable.itemMemberInfo.gender = variable.listChildView.get(5).getContentText(InitChildView.GenderType);
		return variable.itemMemberInfo;
	}
	
	private void httpApiUpdateMemberInfo() {
		String m_id = variable.mPrefs.getString("m_id", "");
		
		// Without an m_id nothing is sent, although getMemberInfo has already overwritten
		// itemMemberInfo.
		if (!"".equals(m_id)) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("m_id", m_id);
				jsonObject.put("fullname", variable.itemMemberInfo.fullName);
				jsonObject.put("gender", variable.itemMemberInfo.gender);
				jsonObject.put("birthday", variable.itemMemberInfo.birthday);
				jsonObject.put("email", variable.itemMemberInfo.email);
				jsonObject.put("temperature", variable.itemMemberInfo.temperature);
				jsonObject.put("display_on_map", variable.itemMemberInfo.displayOnMap);
				
			} catch (JSONException e) {
				// On a JSONException the stack trace is printed and the request still goes out
				// with the keys put so far.
				e.printStackTrace();
			}
			// getBytes uses the platform default charset. Base64.DEFAULT inserts line breaks and a
			// trailing newline into the encoded text.
			String strData =  Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);

			RequestParams params = new RequestParams();
			// The whole encoded JSON is sent as the single form field "ActiveData".
			params.put("ActiveData", strData);

			httpClick.httpClickApi(variable.mContext, "https://service.example/app_api/updateMemberInfo", params, new HttpClientUtil.ResponseListener() {
				
				@Override
				public void onCheckIntenternet() {
					httpClick.checkIntenternetEvent();
					
				}
				
				@Override
				public void onTimeout() {
					httpClick.onTimeout();
					
				}
				
				@Override
				public void onSuccess(String respon) {
					
					AnalyzeJson analyze = new AnalyzeJson(variable.mContext, httpClick);
					// The toast appears only when analyzeApiUpdateMemberInfo returns true. The
					// preference below is rewritten on every onSuccess, whatever that result was.
					if	(analyze.analyzeApiUpdateMemberInfo(respon)) {
						Toast.makeText(variable.mContext,
								variable.mContext.getResources().getString(R.string.會員資料更新成功), Toast.LENGTH_LONG)
								.show();
						
					}
					SharedPreferences.Editor editor = variable.mPrefs.edit();
					
					// The flag is taken from the locally edited temperature ("0" stores true), not
					// from the server response.
					if ("0".equals(variable.itemMemberInfo.temperature)) {
						editor.putBoolean("是否為攝氏", true);
					}else {
						editor.putBoolean("是否為攝氏", false);
					}
					editor.apply();
					
					
				}
				
				@Override
				public void onFinish() {
					httpClick.progressStop();
					
				}
				
				@Override
				public void onFailure(int statusCode) {
					httpClick.onFailure();
					
				}
				
				@Override
				public void onException(String error) {
					httpClick.onException();
					
				}
				
			});
		}
	}
	
	/**
	 * Used without a ListView: LayoutSettingListView.setContentView calls getGroupView and
	 * getChildView directly, with a null view and a null parent.
	 */
	class AdapterList extends BaseExpandableListAdapter{

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// No data objects exist; the position itself is returned.
			return childPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View v, ViewGroup parent) {
			// For example, group 1, child 2 gives 1 * 4 + 2 = 6, the birthday row that
			// getMemberInfo reads under key 6.
			int index = groupPosition * 4 + childPosition;
			
			// A new view is built on every call and v is ignored; its ChildView is registered
			// under index before the code below reads it.
			View row = LayoutSettingListView.setChiledAdapterView(variable, index);
			
			// Each position gets a fixed row type. Types with no member value (user, function,
			// language) get an empty string. Positions with no branch get only a title.
			if (groupPosition == 0 && childPosition == 0) {
				variable.listChildView.get(index).setSelectType(InitChildView.UserType, "");
			}
			else if (groupPosition == 0 && childPosition == 1) {
				variable.listChildView.get(index).setSelectType(InitChildView.LocationType, variable.itemMemberInfo.displayOnMap);
			}
			else if (groupPosition == 0 && childPosition == 2) {
				variable.listChildView.get(index).setSelectType(InitChildView.TemperatureType, variable.itemMemberInfo.temperature);
			}
			else if (groupPosition == 0 && childPosition == 3) {
				variable.listChildView.get(index).setSelectType(InitChildView.FunctionType, "");
			}
			
			else if (groupPosition == 1 && childPosition == 0) {
				variable.listChildView.get(index).setSelectType(InitChildView.NameType, variable.itemMemberInfo.fullName);
			}
			else if (groupPosition == 1 && childPosition == 1) {
				variable.listChildView.get(index).setSelectType(InitChildView.GenderType, variable.itemMemberInfo.gender);
			}
			else if (groupPosition == 1 && childPosition == 2) {
				variable.listChildView.get(index).setSelectType(InitChildView.BirthdayType, variable.itemMemberInfo.birthday);
			}
			else if (groupPosition == 1 && childPosition == 3) {
				variable.listChildView.get(index).setSelectType(InitChildView.EmailType, variable.itemMemberInfo.email);
			}
			else if (groupPosition == 1 && childPosition == 4) {
				variable.listChildView.get(index).setSelectType(InitChildView.LanguageType, "");
			}
			
			// Title text comes from the string arrays loaded in init.
			variable.listChildView.get(index).setTitle(variable.child[groupPosition][childPosition]);
						
			return row;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return variable.child[groupPosition].length;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupPosition;
		}

		@Override
		public int getGroupCount() {
			return variable.group.length;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View v, ViewGroup viewGroup) {
			
			GroupViewHolder holder;
			
			// When a view is passed in, its tagged holder is reused. setContentView always passes
			// null, so each header is built new.
			if(v == null) {
				holder = new GroupViewHolder();
				
				v = LayoutSettingListView.setGroupAdapterView(variable, holder);
				
				v.setTag(holder);
			}else {
				holder = (GroupViewHolder) v.getTag();
			}
			
			holder.icon.setBackgroundResource(variable.group[groupPosition]);
			
			// Only the settings header (group 0) shows the save and about buttons. The profile
			// header removes them with GONE, so they take no space.
			if (groupPosition == 0) {
				holder.mSaveButton.setVisibility(View.VISIBLE);
				holder.mAboutButton.setVisibility(View.VISIBLE);
				holder.mTitle.setText(R.string.settingpage_title_setting);	
			}
			
			else {
				holder.mSaveButton.setVisibility(View.GONE);
				holder.mAboutButton.setVisibility(View.GONE);
				holder.mTitle.setText(R.string.settingpage_title_profile);	
			}
			
			
			return v;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are plain positions that do not follow the underlying data.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class GroupViewHolder {

			public View icon;
			public TextView mTitle;
			public SaveButton mSaveButton;
			public AboutButton mAboutButton;
			
			
		}

	}

}
