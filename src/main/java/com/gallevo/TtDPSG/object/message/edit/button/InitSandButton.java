/*
 * Builds a holder from the given button and context and passes it to LayoutSandButton, which
 * styles the button.
 */
package com.gallevo.TtDPSG.object.message.edit.button;

import android.content.Context;

public class InitSandButton {

	private SandButtonVariable variable;

	void init(SandButton sandButton, Context context) {

		variable = new SandButtonVariable();
		variable.mContext = context;
		variable.mSandButton = sandButton;

		LayoutSandButton.setView(variable);
	}

	class SandButtonVariable {
		public Context mContext;
		public SandButton mSandButton;
		
	}
}
