/*
 * Holds the state behind a FunctionView. init fills a FunctionViewVariable bag with the context,
 * the view and the user preferences, then has LayoutFunctionView build the buttons from that bag.
 * The bag's two click listeners read this object's listener field when a click happens, so a
 * listener set after init still takes effect.
 */
package com.gallevo.TtDPSG.object.friend.function;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.project.util.resolution.SetResolution;

public class InitFunctionView {
	private FunctionViewVariable variable;
	private OnFunctionListener listener;
	
	void init(FunctionView functionView,Context context) {
		variable = new FunctionViewVariable();		
		variable.mContext = context;
		variable.mFunctionView = functionView;
		// These preferences supply the RateX scale factor that the layout step uses to size both
		// buttons.
		variable.mPrefs      = variable.mContext.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);        

        LayoutFunctionView.setView(variable);
    }
	
	class FunctionViewVariable{
        public Button add,sub;
		public FunctionView mFunctionView;
        public Context mContext;
        public SharedPreferences mPrefs;

        public View.OnClickListener addListener = new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View arg0) {
    			// The listener is null until setOnFunctionListener is called, and clicks before
    			// that do nothing.
    			if(listener!=null){
    				listener.onAdd();
    			}
    		}
    	};
    
    	public View.OnClickListener subListener = new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			if(listener!=null){
    				listener.onSub();
    			}
    			
    		}
    	};
	}
	
	void setOnFunctionListener(OnFunctionListener listener){
		this.listener = listener;
	}
	
	public interface OnFunctionListener{
		public void onAdd();
		public void onSub();
	}
}
