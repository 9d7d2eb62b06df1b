/*
 * Prepares a WeiboButton: init stores it and its context in a holder and styles it through
 * LayoutWeiboButton. The public listener setter reads that holder, so init must come first.
 */
package com.gallevo.TtDPSG.object.login.login.button.weibo;

import android.content.Context;
import android.view.View;

public class InitWeiboButton {
	private WeiboButtonVariable variable;
	
	void init(WeiboButton mWeiboButton,Context mContext) {
		variable = new WeiboButtonVariable();
		variable.mContext = mContext;
		variable.mWeiboButton = mWeiboButton;
		
		LayoutWeiboButton.setView(variable);
	}
	
	public void setOnWeiboButtonListener(View.OnClickListener weiboListener) {
		variable.mWeiboButton.setOnClickListener(weiboListener);
	}
	
	class WeiboButtonVariable{
		public WeiboButton mWeiboButton;
		public Context mContext;
		
	}
}
