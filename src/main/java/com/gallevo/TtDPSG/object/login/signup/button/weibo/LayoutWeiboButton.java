/*
 * Gives the Weibo button its btn005 background drawable, using the holder built by
 * InitWeiboButton.
 */
package com.gallevo.TtDPSG.object.login.signup.button.weibo;

import com.gallevo.TtDPSG.R;

public class LayoutWeiboButton {
	static void setView(InitWeiboButton.WeiboButtonVariable variable){
    	variable.mWeiboButton.setBackgroundResource(R.drawable.btn005);
	}
}
