/*
 * Sets the Weibo selector drawable as the background of the button in the setup holder.
 */
package com.gallevo.TtDPSG.object.login.login.button.weibo;

import com.gallevo.TtDPSG.R;

public class LayoutWeiboButton {

	static void setView(InitWeiboButton.WeiboButtonVariable variable) {
		variable.mWeiboButton.setBackgroundResource(R.drawable.but_selector_weibo);
	}

}
