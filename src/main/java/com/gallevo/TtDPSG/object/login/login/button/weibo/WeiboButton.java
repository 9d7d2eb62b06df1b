/*
 * A Button that styles itself when it is created: both constructors call init, which builds an
 * InitWeiboButton and hands it this button. Later listener calls are forwarded to that helper.
 */
package com.gallevo.TtDPSG.object.login.login.button.weibo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class WeiboButton extends Button{
	private InitWeiboButton handler;
	public WeiboButton(Context context) {
		super(context);
		init(context);
	}
	public WeiboButton(Context context,AttributeSet attrs) {
		super(context,attrs);
		init(context);
	}
	
	private void init(Context context) {
		handler = new InitWeiboButton();
		handler.init(this,context);
		
	}
	public void setOnWeiboButtonListener(View.OnClickListener weiboListener) {
		handler.setOnWeiboButtonListener(weiboListener);
	}
}
