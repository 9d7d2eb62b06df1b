/*
 * Wraps the invite button and its context in a holder and passes it to LayoutInviteButton.setView,
 * which applies the button's invite background.
 */
package com.gallevo.TtDPSG.object.map.friend.button;

import android.content.Context;

public class InitInviteButton {
	
	class InviteButtonVariable{
		public Context mContext;
		public InviteButton mInviteButton;
	}
	
	private InviteButtonVariable variable;
	
	void init(InviteButton inviteButton,Context context) {
		variable = new InviteButtonVariable();
		variable.mContext = context;	
		variable.mInviteButton = inviteButton;
		
		LayoutInviteButton.setView(variable);
	}
}
