package com.gallevo.TtDPSG.object.news.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView with no logic of its own; an InitNewsListView made in each constructor gets this view
 * and its context to set it up.
 */
public class NewsListView extends ListView {

	private InitNewsListView handler;

	public NewsListView(Context context) {
		super(context);
		init(context);
	}

	public NewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		handler = new InitNewsListView();
		handler.init(this, context);
	}
}
