/*
 * Builds the loading screen's views in code and adds them to the LoadingView container. The views
 * that InitLoadingView updates later (progress bar, percent text, progress image and Bg) are
 * stored in the shared holder. Sizes are design pixels multiplied by the RateX value read from
 * preferences and truncated to int; for example, 524 at a rate of 1.5 gives 786. If RateX was
 * never stored, the default 0 makes those views zero-sized. setView must run after the holder's
 * context, container and prefs are set.
 */
package com.gallevo.TtDPSG.object.loading;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class LayoutLoadingView {

	/**
	 * Order matters: Bg is added last with a white background and full size, so it draws over
	 * everything until setProgressImage hides it.
	 */
	static void setView(InitLoadingView.LoadingViewVariable variable) {

		// The container draws later children above earlier ones, so the progress group ends up at
		// the bottom of the stack.
		setProgressBar(variable);
		setLoadingView(variable);
		
		setBgImageView(variable);
	}

	private static void setBgImageView(InitLoadingView.LoadingViewVariable variable) {
		// MATCH_PARENT with CENTER_CROP fills the whole container while keeping the image's aspect
		// ratio, cropping whatever overflows.
		variable.Bg = new ImageView(variable.mContext);

		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		variable.Bg.setScaleType(ScaleType.CENTER_CROP);
		variable.Bg.setImageResource(R.drawable.loagpage);
		// The white background keeps the views beneath from showing through any transparent areas
		// of the image.
		variable.Bg.setBackgroundColor(Color.WHITE);
		variable.mLoadingView.addView(variable.Bg, mParams);
	}

	private static void setProgressBar(InitLoadingView.LoadingViewVariable variable) {

		// Centered anchor view; the progress bar layout is placed below it.
		View mChildView = new View(variable.mContext);

		// This empty view only marks the centre of the screen; its scaled 524x64 size sets how far
		// below the centre the progress group starts.
		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
				(int) (524 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (64 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// The BELOW rule on the progress group refers to this id, so no other sibling may share
		// it.
		mChildView.setId(1400);
		mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		variable.mLoadingView.addView(mChildView, mParams);

		RelativeLayout mRelativeLayout = new RelativeLayout(variable.mContext);

		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
				(int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// This 20 px top margin is not multiplied by RateX, unlike the sizes.
		mLayoutParams.setMargins(0, 20, 0, 0);
		mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mLayoutParams.addRule(RelativeLayout.BELOW, mChildView.getId());
		variable.mLoadingView.addView(mRelativeLayout, mLayoutParams);

		// The horizontal style gives a determinate bar; with max 100, the value passed to
		// setProgressBar reads directly as a percentage.
		variable.mProgressBar = new ProgressBar(variable.mContext, null,
				android.R.attr.progressBarStyleHorizontal);

		RelativeLayout.LayoutParams mLayoutParams2 = new RelativeLayout.LayoutParams(
				(int) (540 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		mLayoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
		variable.mProgressBar.setMax(100);
		mRelativeLayout.addView(variable.mProgressBar, mLayoutParams2);

		variable.mTextPercent = new TextView(variable.mContext);

		RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The label is centred in the same group as the bar and added after it, so it draws on top
		// of the bar.
		textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		variable.mTextPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		variable.mTextPercent.setTextColor(Color.WHITE);

		// The font is loaded from the app assets each time the view is built; if the file is
		// missing, createFromAsset throws.
		variable.mTextPercent.setTypeface(Typeface.createFromAsset(
				variable.mContext.getAssets(), "fonts/HandelGotD-Ligh.otf"));

		mRelativeLayout.addView(variable.mTextPercent, textLayoutParams);

	}

	private static void setLoadingView(InitLoadingView.LoadingViewVariable variable) {

		// A vertical column that stacks the title, the progress image and the message image,
		// centred in the full container.
		LinearLayout mLinearLayout = new LinearLayout(variable.mContext);

		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		mLinearLayout.setGravity(Gravity.CENTER);

		ImageView imageview = new ImageView(variable.mContext);
		RelativeLayout.LayoutParams mParams2 = new RelativeLayout.LayoutParams(
				(int) (1168 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (258 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

		imageview.setImageResource(R.drawable.loading_title);
		// Margins here are unscaled pixels: 100 below the title and 100 above each of the next two
		// images.
		mParams2.setMargins(0, 0, 0, 100);
		mLinearLayout.addView(imageview, mParams2);

		variable.mProgressImage = new ImageView(variable.mContext);

		RelativeLayout.LayoutParams mParams3 = new RelativeLayout.LayoutParams(
				(int) (250 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (250 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

		mParams3.setMargins(0, 100, 0, 0);
		mLinearLayout.addView(variable.mProgressImage, mParams3);

		ImageView loading_text = new ImageView(variable.mContext);

		RelativeLayout.LayoutParams mParams4 = new RelativeLayout.LayoutParams(
				(int) (1242 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (207 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));

		mParams4.setMargins(0, 100, 0, 0);
		
		loading_text.setImageResource(R.drawable.loading_msg);
		mLinearLayout.addView(loading_text, mParams4 );


		variable.mLoadingView.addView(mLinearLayout, mParams);
	}

}
