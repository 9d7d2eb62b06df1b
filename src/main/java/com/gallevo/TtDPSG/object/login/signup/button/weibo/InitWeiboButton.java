/*
 * Styles a WeiboButton through a holder that pairs it with its Context, and later attaches click
 * listeners to that same button.
 */
package com.gallevo.TtDPSG.object.login.signup.button.weibo;

import android.content.Context;
import android.view.View;

public class InitWeiboButton {
	private WeiboButtonVariable variable;
	
	void init(WeiboButton view, Context context){
		variable = new WeiboButtonVariable();
		variable.mContext = context;
		variable.mWeiboButton = view;
    	LayoutWeiboButton.setView(variable);
	}
	
	/**
	 * Only valid after init has run, because variable is null until then.
	 */
	public void setOnWeiboButtonListener(View.OnClickListener weibolistener){
		variable.mWeiboButton.setOnClickListener(weibolistener);
	}
	
	class WeiboButtonVariable{
		public Context mContext;
		public WeiboButton mWeiboButton;
	}
}
