/*
 * Wires the About settings button. init stores the button and context in a holder, has
 * LayoutAboutButton set the background, then attaches the listener. A click swaps FragmentAbout
 * into R.id.main_fragment and records the transaction on the back stack, so Back returns to the
 * previous fragment.
 */
package com.gallevo.TtDPSG.object.setting.list.button.about;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.setting.about.FragmentAbout;

public class InitAboutButton {

	private AboutButtonVariable variable;

	void init(AboutButton aboutButton, Context context) {

		variable = new AboutButtonVariable();
		variable.mContext = context;
		variable.mAboutButton = aboutButton;

		LayoutAboutButton.setView(variable);
		initListener();
	}

	class AboutButtonVariable {
		public AboutButton mAboutButton;
		public Context mContext;
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			Fragment mFragment = new FragmentAbout();
			// The context must be a FragmentActivity, or this cast throws on click.
			FragmentTransaction fragmentTransaction = ((FragmentActivity) variable.mContext)
					.getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.main_fragment, mFragment);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	};

	private void initListener() {
		variable.mAboutButton.setOnClickListener(listener);
	}

}
