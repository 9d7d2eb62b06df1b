/*
 * Fills a FunctionView from the shared variable bag. It sets horizontal orientation, then adds the
 * subtract button before the add button, so subtract sits on the left. Each button is stored back
 * into the bag and wired to the bag's matching click listener.
 */
package com.gallevo.TtDPSG.object.friend.function;

import android.widget.Button;
import android.widget.LinearLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutFunctionView {
	static void setView(InitFunctionView.FunctionViewVariable variable) {
		variable.mFunctionView.setOrientation(LinearLayout.HORIZONTAL);
		
		setSubButton(variable);
		setAddButton(variable);
	}

	private static void setSubButton(InitFunctionView.FunctionViewVariable variable) {
		variable.sub = new Button(variable.mContext);
		// The size is a base of 190 by 91 scaled by the stored RateX. With a factor of 0.5 the
		// button becomes 95 by 45 pixels, since 45.5 is truncated. A missing factor reads as 0 and
		// gives 0 by 0.
		LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams((int)(190*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(91*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// This 2-pixel right margin and the add button's 2-pixel left margin together leave a
		// 4-pixel gap between the buttons.
		mParam.setMargins(0, 0, 2, 0);
		variable.sub.setLayoutParams(mParam);
		variable.sub.setBackgroundResource(R.drawable.but_selector_delete);
		variable.sub.setOnClickListener(variable.subListener);
		variable.mFunctionView.addView(variable.sub);
	}

	private static void setAddButton(InitFunctionView.FunctionViewVariable variable) {
		variable.add = new Button(variable.mContext);
		LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams((int)(190*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(91*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParam.setMargins(2, 0, 0, 0);
		variable.add.setLayoutParams(mParam);
		variable.add.setBackgroundResource(R.drawable.but_selector_add);
		variable.add.setOnClickListener(variable.addListener);
		variable.mFunctionView.addView(variable.add);
	}

}
