/*
 * Builds the pull-down header as a container inflated from the header layout. The container is
 * added with zero height, so changing its height reveals it gradually. Callers resize it through
 * setVisiableHeight and read its laid-out height back with getVisiableHeight. Three states swap
 * the label text, and the progress bar shows only while refreshing.
 */
package com.project.object.pulldownscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melleno.pulldownscrollview.R;

public class HeandlerView extends RelativeLayout{
	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_REFRESHING = 2;
	private TextView label;
	private RelativeLayout mContainer ;
	private ProgressBar progress;
	private Context mContext;
	
	
	public HeandlerView(Context context) {
		super(context);
		mContext = context;
		init(context);
	}
	
	public HeandlerView(Context context, AttributeSet attr) {
		super(context, attr);
		mContext = context;
		init(context);
	}

	private void init(Context context) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		mContainer = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.view_scrollview_header, null);
		// The padding is 10 pixels on top and bottom, given in raw pixels rather than dp.
		mContainer.setPadding(0, 10, 0, 10);
		addView(mContainer, lp);
		// Bottom gravity keeps the container against the lower edge while its visible height
		// changes.
		setGravity(Gravity.BOTTOM);
		label = (TextView) mContainer.findViewById(R.id.view_scrollview_headler_textview);
		progress = (ProgressBar) mContainer.findViewById(R.id.view_scrollview_headler_progress);
	}
	
	public void setHeaderTextColor(int color){
		if (label != null) {
			label.setTextColor(color);
		}
	}
	//Height값을 조정한다.
	public void setVisiableHeight(int height) {
		// Negative heights, as from an upward drag, are clamped to 0.
		if(height<0) height =0;
		LayoutParams lp = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
		lp.height = height;
		mContainer.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		// Returns the laid-out height, which can lag a setVisiableHeight call until the next
		// layout pass.
		return mContainer.getHeight();
	}

	public void setState(int state) {
		switch (state) {
			case STATE_NORMAL:
				label.setText(mContext.getString(R.string.view_headler_textview_normal));
				// INVISIBLE rather than GONE keeps the spinner's space reserved in the layout.
				progress.setVisibility(View.INVISIBLE);
				break;
			case STATE_READY:
				label.setText(mContext.getString(R.string.view_headler_textview_ready));
				progress.setVisibility(View.INVISIBLE);
				break;
			case STATE_REFRESHING:
				label.setText(mContext.getString(R.string.view_headler_textview_refreshing));
				progress.setVisibility(View.VISIBLE);
				break;
		}
	}
}
