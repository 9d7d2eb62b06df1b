/*
 * Builds a collapsible footer for a scrolling list. It inflates a footer layout into a container
 * that starts with zero height. Callers open or close the footer by setting that height, and
 * switch state to show or hide its label and progress spinner.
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

public class FooterView extends RelativeLayout{
	public static final int STATE_NORMAL = 0;
	public static final int STATE_LOADING = 1;
	private TextView label;
	private RelativeLayout mContainer ;
	
	private ProgressBar progress;
	
	public FooterView(Context context, AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	public FooterView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		// The height of 0 keeps the footer collapsed until setVisiableHeight gives it room, while
		// the width follows the parent.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		mContainer = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.view_scrollview_footer, null);
		addView(mContainer, lp);
		setGravity(Gravity.CENTER);
		
		
		label = (TextView) mContainer.findViewById(R.id.view_scrollview_footer_textview);
		progress = (ProgressBar) mContainer.findViewById(R.id.view_scrollview_footer_progress);
	}
	
	public void setVisiableHeight(int height) {
		if(mContainer!=null){
			// Negative heights are clamped, so -20 becomes 0 and the container never gets a
			// negative layout height.
			if(height<0) height =0;
			// These are the params attached by addView in init, so the cast to
			// RelativeLayout.LayoutParams holds.
			LayoutParams lp = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
			lp.height = height;
			mContainer.setLayoutParams(lp);
		}
		
	}
	/**
	 * 상태에따라 다르게 Visibility 설정한다.
	 * 딴거는 다 숨기고
	 * */
	public void setState(int state) {
		// Any value other than the two constants leaves both views unchanged.
		switch (state) {
			case STATE_NORMAL:
				label.setVisibility(View.GONE);
				progress.setVisibility(View.GONE);
				break;
			case STATE_LOADING:
				label.setVisibility(View.VISIBLE);
				progress.setVisibility(View.VISIBLE);
				break;
		}
	}
}
