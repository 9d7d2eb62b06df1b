/*
 * Makes a SingleComparsionButton open FragmentComparison in the main fragment container when
 * clicked, or show a no-data toast when the power table has no rows. init fills a
 * SingleComparsionButtonVariable holder with the button and context, passes it to
 * LayoutSingleComparsionButton to set the background, then attaches the click listener. The
 * listener reads that same holder, so init must run before any click is handled.
 */
package com.gallevo.TtDPSG.object.history.button.single;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.history.psu.comparison.FragmentComparison;
import com.gallevo.TtDPSG.util.SyncDataUtil;

import de.greenrobot.daoexample.PowerDao;

public class InitSingleComparsionButton {

	private SingleComparsionButtonVariable variable;

	void init(SingleComparsionButton mSingleComparsionButton, Context mContext) {

		// The holder must be filled before setView, which reads the button from it.
		variable = new SingleComparsionButtonVariable();
		variable.mContext = mContext;
		variable.mSingleComparsionButton = mSingleComparsionButton;

		LayoutSingleComparsionButton.setView(variable);

		initListener();

	}

	class SingleComparsionButtonVariable {
		public Context mContext;
		public SingleComparsionButton mSingleComparsionButton;
	}

	private void initListener() {
		variable.mSingleComparsionButton.setOnClickListener(listener);
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (checkData()) {

				Toast.makeText(variable.mContext,
						variable.mContext.getResources().getString(R.string.no_data), Toast.LENGTH_LONG)
						.show();
			} else {
				// The cast requires the context given to init to be a FragmentActivity; any other
				// Context throws ClassCastException on click.
				FragmentTransaction ft = ((FragmentActivity) variable.mContext)
						.getSupportFragmentManager().beginTransaction();
				// With this back-stack entry, Back undoes the replace and returns to the previous
				// fragment.
				ft.addToBackStack(null);
				ft.replace(R.id.main_fragment, new FragmentComparison());
				ft.commit();
			}
		}
	};
	
	// Returns true when there is no stored power data.
	private boolean checkData() {
		
		// A new helper is created on every click, so each click queries the table again.
		SyncDataUtil mSyncDataUtil = new SyncDataUtil(variable.mContext);
		mSyncDataUtil.setReadableDatabase();
		
		PowerDao mPowerDao = mSyncDataUtil.getPowerDao();
		
		// Selects every column of every row with no filter; only the row count is used.
		Cursor cur = mSyncDataUtil.getQuery(mPowerDao.getTablename(), mPowerDao.getAllColumns(), null, null, null);
		
		// A null cursor counts the same as an empty table.
		if (cur == null) {
			return true;
		}else {
			int intReg = cur.getCount();
			cur.close();
			if (intReg == 0) {
				return true;
			}else {
				return false;
			}
		}
	}

}
