package com.gallevo.TtDPSG.object.single.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the stored PSUs; the handler is public because InitComparisonView reads the chosen row from it.
 */
public class ComparisonListView extends ListView {
	public InitComparisonListView handler;

	public ComparisonListView(Context context) {
		super(context);
		init(context);
	}

	public ComparisonListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitComparisonListView();
		handler.init(this, context);
	}
}
