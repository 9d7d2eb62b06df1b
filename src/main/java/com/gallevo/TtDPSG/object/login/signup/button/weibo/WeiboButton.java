/*
 * A Button whose constructors each create an InitWeiboButton handler to style it. Click listener
 * registration is forwarded to that handler.
 */
package com.gallevo.TtDPSG.object.login.signup.button.weibo;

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
	public WeiboButton(Context context, AttributeSet attrs){
        super(context, attrs);   
        init(context);
	}
	/**
	 * Both constructors call this, so handler is set before setOnWeiboButtonListener can be
	 * reached.
	 */
	private void init(Context context){
    	handler = new InitWeiboButton();
		handler.init(this, context);
	}
	
	public void setOnWeiboButtonListener(View.OnClickListener weibolistener){
		handler.setOnWeiboButtonListener(weibolistener);
	}
}
