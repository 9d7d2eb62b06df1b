/*
 * A plain ScrollView subclass that offers the code and XML-inflation constructors and has no
 * behaviour of its own.
 */
package com.project.object.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class UiScrollView extends ScrollView {

	public UiScrollView(Context context) {
		super(context);
	}

	public UiScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
