/*
 * Creates the send button and the text field of the message bar and adds both to the
 * MessageEditView held in the shared holder. The button is pinned to the right with a size scaled
 * by the stored RateX, and the field fills the space to its left.
 */
package com.gallevo.TtDPSG.object.message.edit;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.object.message.edit.button.SandButton;

public class LayoutMessageEditView {

	static void setView(InitMessageEditView.MessageEditViewVariable variable) {
		
		// The padding is in raw pixels and is not scaled by RateX.
		variable.mMessageEditView.setPadding(30, 0, 30, 0);
		
		// The button must be built first, because setEditText positions the field with LEFT_OF the
		// button's id, and that id is only assigned in setSandButton.
		setSandButton(variable);
		setEditText(variable);
		
		
		
	}

	private static void setEditText(InitMessageEditView.MessageEditViewVariable variable) {
		variable.mEditText = new EditText(variable.mContext);
		
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mParams.addRule(RelativeLayout.LEFT_OF, variable.mSandButton.getId());
		mParams.setMargins(0, 0, 10, 0);
		variable.mEditText.setLayoutParams(mParams);
		variable.mEditText.setBackgroundResource(R.drawable.editview_bg);
		
		variable.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		variable.mEditText.setTypeface(Typeface.createFromAsset(variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));
		
		variable.mMessageEditView.addView(variable.mEditText);
	}

	private static void setSandButton(InitMessageEditView.MessageEditViewVariable variable) {
		variable.mSandButton = new SandButton(variable.mContext);
		
		// The size is a design size times RateX, truncated to int: for RateX 1.5 this is 300 by
		// 127 px, and a missing RateX reads as 0, which gives a zero-size button.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				(int) (200 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (85 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		mParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mParams.setMargins(10, 0, 0, 0);
		variable.mSandButton.setLayoutParams(mParams);
		// This id is the anchor for the text field's LEFT_OF rule.
		variable.mSandButton.setId(700);
		
		variable.mMessageEditView.addView(variable.mSandButton);
	}

}
