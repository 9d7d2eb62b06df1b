/*
 * Wires a full-screen popup date picker. init fills a PopDateVariable holder with the popup,
 * context and anchor view, has LayoutPopDate build a PopDateView into it, then hooks the view's
 * cancel and confirm callbacks. Both callbacks dismiss the popup, and confirm then hands the
 * picked year, month, day, hour and minute to the registered OnPopDateCheckListener. show and
 * setDateTime read the holder that init creates, so init must run first.
 */
package com.gallevo.TtDPSG.object.pop.date;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.gallevo.TtDPSG.object.pop.date.view.InitPopDateView.OnDateCheckListener;
import com.gallevo.TtDPSG.object.pop.date.view.PopDateView;

public class InitPopDate {

	private PopDateVariable variable;
	private OnPopDateCheckListener checkDateListener;
	
	void init(PopDate popDate, Context context, View contentView) {
		variable = new PopDateVariable();
		variable.mContext = context;
		variable.mPopDate = popDate;
		variable.contentView = contentView;
		
		// Must precede initListener: setView creates mPopDateView, which initListener
		// dereferences.
		LayoutPopDate.setView(variable);
		initListener();
	}
	
	private void initListener() {
		variable.mPopDateView.setOnCloseListener(closeListener);
		variable.mPopDateView.setOnDateCheckListener(dateCheckListener);
	}
	
	private void close() {
		// Guarded so a second cancel or confirm while already dismissed does nothing.
		if(variable.mPopDate.isShowing()) {
			variable.mPopDate.dismiss();
		}
	}
	
	/************************************************************
	 * listener
	 ************************************************************/
	private OnClickListener closeListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			close();		
		}
	};
	
	private OnDateCheckListener dateCheckListener = new OnDateCheckListener() {
		
		@Override
		public void onClick(int year, int month, int day, int hour, int minute) {
			// Dismisses before notifying, so the listener runs with the popup already closed; with
			// no listener set, confirm just closes.
			close();
			if (checkDateListener != null){
				checkDateListener.onCheck(year, month, day, hour, minute);
			}
		}
	};
	
	void show() {
		if(!variable.mPopDate.isShowing()) {
			// Centred in the window of contentView with no offset; a call while already showing is
			// ignored.
			variable.mPopDate.showAtLocation(variable.contentView,
					Gravity.CENTER, 0, 0);
		}
	}
	
	void setOnPopDateCheckListener(OnPopDateCheckListener l) {
		checkDateListener = l;
	}
	
	void setDateTime(String dateTime){
		variable.mPopDateView.setDateTime(dateTime);
	}
	
	/**
	 * Shared with LayoutPopDate, which fills mPopDateView; the other fields come from init.
	 */
	class PopDateVariable {
		public Context mContext;
		public PopDate mPopDate;
		public View contentView;
		public PopDateView mPopDateView;
	}

	public interface OnPopDateCheckListener {
		void onCheck(int year, int month, int day, int hour, int minute);
	}
}
