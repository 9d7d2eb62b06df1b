/*
 * Lays out the kind radio group horizontally and adds the pie button, then the line button, each
 * sized by the saved RateX factor and stored in the shared variable.
 */
package com.gallevo.TtDPSG.object.diagram.total.datainfo.kind;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.InitKindView.KindViewVariable;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line.LineButton;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie.PieButton;

public class LayoutKindView {
	static void setView(KindViewVariable variable) {
		variable.mKindView.setOrientation(LinearLayout.HORIZONTAL);
		setPieButton(variable);
		setLineButton(variable);
	}
	/**
	 * The line button is 102×57 base pixels times RateX, for example 51×28 at RateX 0.5 after int
	 * truncation; its 10-pixel left margin plus the pie button's right margin gives a 20-pixel
	 * gap.
	 */
	private static void setLineButton(KindViewVariable variable) {
		variable.mLineButton = new LineButton(variable.mContext);
		RadioGroup.LayoutParams mParams = new RadioGroup.LayoutParams((int)(102*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(57*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.setMargins(10, 0, 0, 0);
		variable.mKindView.addView(variable.mLineButton,mParams);
		
	}
	/**
	 * The pie button is 78×75 scaled pixels and is added first, so it sits on the left.
	 */
	private static void setPieButton(KindViewVariable variable) {
		variable.mPieButton = new PieButton(variable.mContext);
		RadioGroup.LayoutParams mParams = new RadioGroup.LayoutParams((int)(78*variable.mPrefs.getFloat(SetResolution.RateX, 0)),(int)(75*variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.setMargins(0, 0, 10, 0);
		variable.mKindView.addView(variable.mPieButton,mParams);
	}
	
	
}
