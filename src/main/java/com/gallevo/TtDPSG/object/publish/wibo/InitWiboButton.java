/*
 * Posts the share message with the current time to Weibo when the button is clicked. init styles
 * the button and installs the listener. Each click creates a new WeiBoUtil with completeListener,
 * and when that listener fires it publishes through the WeiBoUtil stored by the latest click.
 */
package com.gallevo.TtDPSG.object.publish.wibo;

import android.content.Context;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.util.SyncDataUtil;
import com.gallevo.TtDPSG.util.WeiBoUtil;

import java.text.ParseException;
import java.util.Calendar;

public class InitWiboButton {
	
	private WiboButtonVariable variable;
	
	void init(WiboButton wiboButton, Context context){
		variable = new WiboButtonVariable();
		variable.mContext = context;
		variable.mWiboButton = wiboButton;
		
		LayoutWiboButton.setView(variable);
		initListener();
	}
	
	private void initListener(){
		variable.mWiboButton.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
        	
        	// Replaces any earlier util, so a later onComplete publishes through the most recent
        	// one.
        	variable.util = new WeiBoUtil(variable.mContext, completeListener);
        }
    };
    
    private WeiBoUtil.OnCompleteListener completeListener = new WeiBoUtil.OnCompleteListener() {
		
		@Override
		public void onComplete(String uId, String userName) {
			
			String msg = variable.mContext.getString(R.string.share_content_text);
			Calendar calendar = Calendar.getInstance();
			SyncDataUtil util = new SyncDataUtil(variable.mContext);
			// Stays empty if formatting fails, which leaves the message followed by a single
			// space.
			String date = "";
			try {
				date = util.dateTimeToString(calendar.getTime());
			} catch (ParseException e1) {
				e1.printStackTrace();
			}

			variable.util.publishToWeibo(msg + " " + date);
		}
	};
    
    
	class WiboButtonVariable {
		
		public WiboButton mWiboButton;
		public Context mContext;
		
		public WeiBoUtil util;
		
		public WiboButtonVariable(){
			
		}
	}

}
