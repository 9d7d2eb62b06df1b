/*
 * A plain GridView subclass that offers the code and XML-inflation constructors and has no
 * behaviour of its own.
 */
package com.project.object.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UiGridView extends GridView {

	public UiGridView(Context context) {
		super(context);
	}

	public UiGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
