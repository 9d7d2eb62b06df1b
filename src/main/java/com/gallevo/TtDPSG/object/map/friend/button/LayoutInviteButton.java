/*
 * Gives the invite button its selector background; InitMapFriendView restores this drawable for
 * status "3".
 */
package com.gallevo.TtDPSG.object.map.friend.button;

import com.gallevo.TtDPSG.R;

public class LayoutInviteButton {
	static void setView(InitInviteButton.InviteButtonVariable variable){
		variable.mInviteButton.setBackgroundResource(R.drawable.but_selector_invite);
	}
}
