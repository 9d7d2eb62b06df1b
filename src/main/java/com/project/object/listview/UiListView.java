/*
 * A plain ListView subclass that offers the code and XML-inflation constructors and has no
 * behaviour of its own.
 */
package com.project.object.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UiListView extends ListView {

	public UiListView(Context context) {
		super(context);
	}

	public UiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
