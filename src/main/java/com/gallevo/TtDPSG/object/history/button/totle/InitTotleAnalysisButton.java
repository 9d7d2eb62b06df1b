/*
 * Makes a TotleAnalysisButton open FragmentAnalysis in the main fragment container when clicked,
 * or show a no-data toast when the power table has no rows. init stores the button and context in
 * a TotleAnalysisButtonVariable holder, lets LayoutTotleAnalysisButton set the background, then
 * installs the listener. The listener and checkData both read that holder, so init must come
 * first.
 */
package com.gallevo.TtDPSG.object.history.button.totle;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.analysis.FragmentAnalysis;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import de.greenrobot.daoexample.PowerDao;

public class InitTotleAnalysisButton {

	private TotleAnalysisButtonVariable variable;

	void init(TotleAnalysisButton mTotleAnalysisButton, Context mContext) {

		variable = new TotleAnalysisButtonVariable();
		variable.mContext = mContext;
		variable.mTotleAnalysisButton = mTotleAnalysisButton;

		LayoutTotleAnalysisButton.setView(variable);

		initListener();

	}

	class TotleAnalysisButtonVariable {
		public Context mContext;
		public TotleAnalysisButton mTotleAnalysisButton;
	}

	private void initListener() {
		variable.mTotleAnalysisButton.setOnClickListener(listener);
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			if (checkData()) {

				Toast.makeText(variable.mContext,
						variable.mContext.getResources().getString(R.string.no_data), Toast.LENGTH_LONG)
						.show();
			} else {

				// The context passed to init must be a FragmentActivity, or this cast throws
				// ClassCastException.
				FragmentTransaction ft = ((FragmentActivity) variable.mContext)
						.getSupportFragmentManager().beginTransaction();
				// The back-stack entry lets Back restore the fragment that was replaced.
				ft.addToBackStack(null);
				ft.replace(R.id.main_fragment, new FragmentAnalysis());
				ft.commit();

			}

		}
	};

	// Returns true when there is no stored power data.
	private boolean checkData() {

		// A helper is built on each click, so the row count reflects the table at click time.
		SyncDataUtil mSyncDataUtil = new SyncDataUtil(variable.mContext);
		mSyncDataUtil.setReadableDatabase();

		PowerDao mPowerDao = mSyncDataUtil.getPowerDao();

		Cursor cur = mSyncDataUtil.getQuery(mPowerDao.getTablename(),
				mPowerDao.getAllColumns(), null, null, null);

		// Treated as no data, like a zero count.
		if (cur == null) {
			return true;
		} else {
			int intReg = cur.getCount();
			// The cursor is closed as soon as the count is read, before either branch returns.
			cur.close();
			if (intReg == 0) {
				return true;
			} else {
				return false;
			}
		}
	}

}
