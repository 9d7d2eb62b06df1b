/*
 * Shows a styled dialog with a message and zero, one or two buttons. A button appears only when
 * its title is non-empty. When just one button appears, it gets the bg_alarm_button3 background.
 */
package com.project.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melleno.developer.R;

/**
 * Error alert dialog with a message and up to two buttons.
 * */
public class AlertDialog {
	private Dialog dialog;
	public void dismiss() {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
	/**
	 * Each call creates a new dialog and overwrites the stored one, so dismiss reaches only the
	 * latest dialog.
	 */
	public  void showAlartDialog(final Context context, String title1, View.OnClickListener button1, String title2, View.OnClickListener button2,String msg) {
		// A null title is treated as empty, which leaves that button hidden.
		if(title1 == null) title1 = "";
		if(title2 == null) title2 = "";
		
		
		dialog = new Dialog(context, R.style.dialogStyle);
		// The dialog is shown before setContentView, and the views are looked up afterwards from
		// that content.
		dialog.show();
		dialog.setContentView(R.layout.view_error_alart);
		TextView text_msg = (TextView) dialog.findViewById(R.id.error_alart_msg);
		text_msg.setText(msg);
		if (!"".equals(title1)) {
			Button but1 = (Button) dialog.findViewById(R.id.error_alart_button1);
			but1.setText(title1);
			but1.setOnClickListener(button1);
			but1.setVisibility(View.VISIBLE);
			if ("".equals(title2)) but1.setBackgroundResource(R.drawable.bg_alarm_button3);
				
		}
		if (!"".equals(title2)) {
			Button but2 = (Button) dialog.findViewById(R.id.error_alart_button2);
			but2.setText(title2);
			but2.setOnClickListener(button2);
			but2.setVisibility(View.VISIBLE);
			
			if ("".equals(title1)) but2.setBackgroundResource(R.drawable.bg_alarm_button3);
		}
	}
}
