/*
 * Builds the settings list's views directly, with no ListView. setView nests a vertical
 * LinearLayout inside mSettingListView. setContentView then asks the adapter for each group header
 * and each child row in order and adds them, each followed by a 2 px divider. setGroupAdapterView
 * builds a header holding an icon, a title, a save button and an about button, and fills the view
 * holder. setChiledAdapterView wraps a new ChildView in a row and registers it in listChildView,
 * so the adapter and getMemberInfo can look it up by index. Row and icon sizes are base pixels
 * multiplied by the RateX preference.
 */
package com.gallevo.TtDPSG.object.setting.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.setting.button.save.SaveButton;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.object.setting.list.child.ChildView;

public class LayoutSettingListView {
	
	/**
	 * adapter and listChildView must already be set; setItemMemberInfo creates both before calling
	 * this.
	 */
	static void setView(InitSettingListView.SettingListViewVariable mViewVariable) {
		LinearLayout layout = new LinearLayout(mViewVariable.mContext);
		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		mViewVariable.mSettingListView.addView(layout, layoutParam);
		
		mViewVariable.layout = new LinearLayout(mViewVariable.mContext);
		LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mViewVariable.layout.setOrientation(LinearLayout.VERTICAL);
		// Padding is in raw pixels (50 on the sides, 22 at the bottom) and is not scaled by RateX.
		mViewVariable.layout.setPadding(50, 0, 50, 22);
		layout.addView(mViewVariable.layout, mParam);
		
		setContentView(mViewVariable);
	}

	private static void setContentView(InitSettingListView.SettingListViewVariable mViewVariable) {
		
		// For example, with title arrays of 4 and 5 items this adds 2 headers and 9 rows, each
		// followed by a divider, for 22 views in all.
		for (int i = 0; i < mViewVariable.adapter.getGroupCount(); i++) {
			// A null view forces a new header, and null is accepted as the parent because it is
			// never used.
			mViewVariable.layout.addView(mViewVariable.adapter.getGroupView(i, true, null, null));
			setLineView(mViewVariable);
			for (int j = 0; j < mViewVariable.adapter.getChildrenCount(i); j++) {
				mViewVariable.layout.addView(mViewVariable.adapter.getChildView(i, j, true, null, null));
				setLineView(mViewVariable);
			}
		}
		
	}

	private static void setLineView(InitSettingListView.SettingListViewVariable mViewVariable) {
		View line = new View(mViewVariable.mContext);
		// The divider is 2 px tall regardless of RateX.
		LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
		line.setLayoutParams(mParam);
		line.setBackgroundResource(R.color.drivider_list);
		
		mViewVariable.layout.addView(line);
	}
	
	public static View setGroupAdapterView(InitSettingListView.SettingListViewVariable mViewVariable, InitSettingListView.AdapterList.GroupViewHolder holder) {
		RelativeLayout layout = new RelativeLayout(mViewVariable.mContext);
		// With RateX 1.5 the header is 112 * 1.5 = 168 px tall.
		AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int)(112 *mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)));
		layout.setLayoutParams(mParams);
		
		holder.icon = new View(mViewVariable.mContext);
		RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams((int)(57 * mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)), (int)(55 * mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)));
		iconParam.addRule(RelativeLayout.CENTER_VERTICAL);
		holder.icon.setLayoutParams(iconParam);
		// The fixed id lets the title be placed RIGHT_OF the icon. Each header is its own
		// RelativeLayout, so reusing 1900 in both headers does not clash.
		holder.icon.setId(1900);
		layout.addView(holder.icon);
		
		holder.mTitle = new TextView(mViewVariable.mContext);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.RIGHT_OF, 1900);
		titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleParams.setMargins(10, 0, 0, 0);
		holder.mTitle.setLayoutParams(titleParams);
		holder.mTitle.setTextColor(Color.BLACK);
		holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		holder.mTitle.setGravity(Gravity.CENTER_VERTICAL);
		// The typeface is loaded from assets again for every header built.
		holder.mTitle.setTypeface(Typeface.createFromAsset(mViewVariable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		layout.addView(holder.mTitle);
		
		holder.mSaveButton = new SaveButton(mViewVariable.mContext);
		RelativeLayout.LayoutParams saveParams = new RelativeLayout.LayoutParams((int)(104 *mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)),(int)(48 *mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)));
		saveParams.addRule(RelativeLayout.CENTER_VERTICAL);
		saveParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// This is the same listener used by the title-bar save button.
		holder.mSaveButton.setOnClickListener(mViewVariable.saveListener);
		layout.addView(holder.mSaveButton, saveParams);
		
		holder.mAboutButton = new AboutButton(mViewVariable.mContext);
		RelativeLayout.LayoutParams aboutParams = new RelativeLayout.LayoutParams((int)(210 *mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)),(int)(71 *mViewVariable.mPrefs.getFloat(SetResolution.RateX,0)));
		aboutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		aboutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// No click listener is set on the about button here.
		layout.addView(holder.mAboutButton, aboutParams);
		
		
		return layout;
	}

	public static View setChiledAdapterView(InitSettingListView.SettingListViewVariable mViewVariable, int index) {
		
		RelativeLayout layout = new RelativeLayout(mViewVariable.mContext);
		// With RateX 1.5 each child row is 135 px tall.
		AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int)(90 * mViewVariable.mPrefs.getFloat(SetResolution.RateX, 0)));
		layout.setLayoutParams(mParams);
		
		ChildView child = new ChildView(mViewVariable.mContext);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		child.setLayoutParams(titleParams);
		layout.addView(child);
		
		// This registers the ChildView under the flat index, replacing any earlier view at that
		// key. getChildView reads it back immediately afterwards.
		mViewVariable.listChildView.put(index, child);
		
		return layout;
		
	}
}
