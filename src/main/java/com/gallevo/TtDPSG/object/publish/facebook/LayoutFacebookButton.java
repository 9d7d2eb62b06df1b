/*
 * Gives the Facebook button its background drawable; InitFacebookButton calls setView during init.
 */
package com.gallevo.TtDPSG.object.publish.facebook;

import com.gallevo.TtDPSG.R;

public class LayoutFacebookButton
{
	static void setView(InitFacebookButton.FacebookButtonVariable variable)
	{
		variable.mFacebookButton.setBackgroundResource(R.drawable.btn042);
	}
}
