package com.gallevo.TtDPSG.object.friend.list.button;

import android.content.Context;
import android.view.View;

/**
 * Delete button of a friend row. A tap marks it and asks the listener to show the delete popup;
 * clear() takes the mark off again.
 */
public class InitSubButton {

	private SubButtonVariable variable;

	void init(SubButton subButton, Context context) {
		variable = new SubButtonVariable();
		variable.mContext = context;
		variable.mSubButton = subButton;

		LayoutSubButton.setView(variable);
		variable.mSubButton.setOnClickListener(listener);
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			variable.flag = true;
			LayoutSubButton.setView(variable);
			if(popDelListener != null) popDelListener.onShow(variable.fId);
		}
	};

	public interface OnPopDelListener {
		public void onShow(String id);
	}
	private OnPopDelListener popDelListener;

	void setOnPopDelListener(OnPopDelListener listener) {
		popDelListener = listener;
	}

	void setFId(String fId) {
		variable.fId = fId;
	}

	boolean getFlag() {
		return variable.flag;
	}

	void clear() {
		variable.flag = false;
		LayoutSubButton.setView(variable);
	}

	class SubButtonVariable {
		public Context mContext;
		public SubButton mSubButton;
		public String fId;
		public boolean flag;
	}
}
