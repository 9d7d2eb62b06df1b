/*
 * Holds a helper that clears a tagged fragment back stack on a FragmentActivity.
 */
package com.gallevo.TtDPSG.util;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * The context passed in must be a FragmentActivity, or the cast fails.
 */
public class FragmentUtil {
	
	/**
	 * 清除所有使用Tag的Fragment(無法保留back stack)
	 * @param context
	 * @param tag
	 */
	public static void 清除FragmentState(Context context,String tag){
		
		((FragmentActivity)context).getSupportFragmentManager().popBackStack(tag,FragmentManager.POP_BACK_STACK_INCLUSIVE);
		
	}

}
