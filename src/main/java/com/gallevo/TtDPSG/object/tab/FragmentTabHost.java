package com.gallevo.TtDPSG.object.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

/**
 * A TabHost subclass that adds no behaviour; each constructor only calls the matching TabHost
 * constructor.
 */
public class FragmentTabHost extends TabHost {

	public FragmentTabHost(Context context) {
		super(context);
	}

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
