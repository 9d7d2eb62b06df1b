/*
 * Drives a loading screen. init builds the child views through LayoutLoadingView and keeps them in
 * a LoadingViewVariable holder. It then hides the progress bar and makes the progress image
 * invisible. Later calls to setProgressBar and setProgressImage make each view visible on its
 * first use and update it from a 0 to 100 percentage. The holder also keeps the SharedPreferences
 * that supply the layout's scale factor.
 */
package com.gallevo.TtDPSG.object.loading;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;

public class InitLoadingView {

	public LoadingViewVariable variable;

	void init(LoadingView mLoadingView, Context mContext) {

		variable = new LoadingViewVariable();
		variable.mContext = mContext;
		variable.mLoadingView = mLoadingView;

		// The prefs are opened before setView because the layout reads SetResolution.RateX from
		// them to size its views.
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);

		LayoutLoadingView.setView(variable);

		// Both views start hidden; the setters below reveal them on their first call.
		variable.mProgressBar.setVisibility(View.GONE);
		variable.mProgressImage.setVisibility(View.INVISIBLE);

	}

	class LoadingViewVariable {
		public Context mContext;
		public LoadingView mLoadingView;
		public SharedPreferences mPrefs;
		public ProgressBar mProgressBar;
		public ImageView mProgressImage;
		public TextView mTextPercent;
		public ImageView Bg;
	}

	void setProgressBar(int value) {

		// isShown is also false while an ancestor is hidden, and in that case the visibility is
		// simply set again.
		if (variable.mProgressBar.isShown() != true) {
			variable.mProgressBar.setVisibility(View.VISIBLE);
		}

		variable.mProgressBar.setProgress(value);

		// The label shows the raw value, so 45 becomes "45%"; the layout sets the bar's max to
		// 100.
		variable.mTextPercent.setText(value + "%");
	}

	// Shows the loading image matching the progress in steps of ten percent.
	void setProgressImage(int value) {

		// Bg is hidden only here, on a call that finds the image not shown.
		if (variable.mProgressImage.isShown() != true) {
			variable.mProgressImage.setVisibility(View.VISIBLE);
			variable.Bg.setVisibility(View.GONE);
		}

		// The ranges do not overlap, so exactly one image is set. For example, 45 picks
		// loading_40, anything below 10 (negatives included) picks loading_0, and anything at or
		// above 100 picks loading_100.
		if (value < 10) {
			variable.mProgressImage.setImageResource(R.drawable.loading_0);
		}

		if (value >= 10 && value < 20) {

			variable.mProgressImage.setImageResource(R.drawable.loading_10);

		}

		if (value >= 20 && value < 30) {

			variable.mProgressImage.setImageResource(R.drawable.loading_20);
		}

		if (value >= 30 && value < 40) {

			variable.mProgressImage.setImageResource(R.drawable.loading_30);
		}

		if (value >= 40 && value < 50) {

			variable.mProgressImage.setImageResource(R.drawable.loading_40);
		}

		if (value >= 50 && value < 60) {

			variable.mProgressImage.setImageResource(R.drawable.loading_50);
		}

		if (value >= 60 && value < 70) {

			variable.mProgressImage.setImageResource(R.drawable.loading_60);
		}

		if (value >= 70 && value < 80) {

			variable.mProgressImage.setImageResource(R.drawable.loading_70);
		}

		if (value >= 80 && value < 90) {

			variable.mProgressImage.setImageResource(R.drawable.loading_80);
		}

		if (value >= 90 && value < 100) {

			variable.mProgressImage.setImageResource(R.drawable.loading_90);
		}

		if (value >= 100) {

			variable.mProgressImage.setImageResource(R.drawable.loading_100);
		}

	}

	void setProgressShow() {
	}
	
	void setProgressGone() {
	}

}
