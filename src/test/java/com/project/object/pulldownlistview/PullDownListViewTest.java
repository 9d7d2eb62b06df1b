/*
 * Checks that a PullDownListView holding 30 rows calls its refresh listener only after a single
 * downward drag stretches the header past its threshold. The first drag falls just short and
 * leaves the count at zero; a slightly longer one raises it to one.
 */
package com.project.object.pulldownlistview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pull-down threshold: (header content 60 px + 10) * 2 = 140 px of header, the finger moving 1.8 times that. */
@RunWith(RobolectricTestRunner.class)
public class PullDownListViewTest {

	@Test
	public void refreshStartsOnlyPastTheThreshold() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullDownListView list = new PullDownListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				Collections.nCopies(30, "row")));
		// A one-element array, because the anonymous listener can capture only effectively final
		// locals but still has to raise the count.
		final int[] refreshes = { 0 };
		list.setRefreshLoadingListener(new PullDownListView.RefreshLoadingListener() {
			@Override
			public void RefreshLoading() {
				refreshes[0]++;
			}
		});
		activity.setContentView(list);
		// Runs the pending layout so the list and its header have sizes before any touch arrives.
		shadowOf(Looper.getMainLooper()).idle();

		// 250 / 1.8 is 138.9, truncated to 138, which is under 140; 260 / 1.8 is 144.4, which is
		// past it.
		pull(list, 250); // header 138 px
		assertEquals(0, refreshes[0]);
		pull(list, 260); // header 144 px
		assertEquals(1, refreshes[0]);
	}

	private static void pull(PullDownListView list, int dy) {
		// Each pull is one gesture made in a single jump: down at y 10, one move to 10 + dy, then
		// release at that point, with x fixed at 100.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 10 + dy, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 10 + dy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
