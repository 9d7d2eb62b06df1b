package com.gallevo.TtDPSG.object.setting.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.gallevo.TtDPSG.domain.ItemMemberInfo;

/**
 * A ScrollView for the settings list that hands setup and member info to an InitSettingListView,
 * and also exposes that handler.
 */
public class SettingListView extends ScrollView {

	private InitSettingListView handler;

	public SettingListView(Context context) {
		super(context);
		init(context);
	}

	public SettingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitSettingListView();
		handler.init(this, context);
	}

	/**
	 * Returns the handler itself, so callers can work on it directly instead of only through
	 * setItemMemberInfo.
	 */
	public InitSettingListView getInitSettingListView() {
		return handler;
	}

	public void setItemMemberInfo(ItemMemberInfo itemMemberInfo) {
		handler.setItemMemberInfo(itemMemberInfo);
	}
}
