/*
 * Checks that a PullDownScrollView, given a content column whose first child is its header, starts
 * exactly one refresh per refresh period. A 600 px pull starts a refresh, a second one before
 * stopRefresh starts none, and a third after stopRefresh and a settling pause starts the next.
 * Pulls are fed as timed touch sequences while the paused main looper's clock is advanced by hand.
 */
package com.project.object.pulldownscrollview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pull past the threshold starts a refresh; until stopRefresh, another such pull starts none. */
@RunWith(RobolectricTestRunner.class)
public class PullDownScrollViewTest {

	@Test
	public void pullWhileRefreshingStartsNoSecondRefresh() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullDownScrollView view = new PullDownScrollView(activity);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		LinearLayout header = new LinearLayout(activity);
		// The empty header is the first child of the vertical content, so it sits at the top of
		// what scrolls.
		content.addView(header);
		TextView page = new TextView(activity);
		page.setMinHeight(2000);
		content.addView(page);
		view.addView(content);
		activity.setContentView(view);
		view.setInit(activity, header);
		final int[] refreshes = { 0 };
		view.setRefreshLoadingListener(new PullDownScrollView.RefreshLoadingListener() {
			@Override
			public void RefreshLoading() {
				refreshes[0]++;
			}
		});
		// Lets layout run before the first pull, so the header and content have sizes.
		idle(100);

		pull(view, 600);
		assertEquals(1, refreshes[0]);
		pull(view, 600);
		assertEquals(1, refreshes[0]);
		view.stopRefresh();
		// Gives the main looper a second after stopRefresh, so whatever the view posted or
		// animated has run before the third pull.
		idle(1000);
		pull(view, 600);
		assertEquals(2, refreshes[0]);
	}

	/** A finger drag of dy pixels down in steps, a frame apart, then let go. */
	private static void pull(PullDownScrollView view, int dy) {
		// One down time is shared by every event of the gesture, as in a real gesture.
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 20, 0));
		// For dy 600 the moves land at y 80, 140, ..., 620, 60 px apart. dy * step is multiplied
		// before the division, so no step loses a remainder.
		for (int step = 1; step <= 10; step++) {
			idle(20);
			view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, 20 + dy * step / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 20 + dy, 0));
		idle(20);
	}

	private static void idle(long millis) {
		// idleFor moves the paused main looper's clock forward and runs every task that falls due.
		// This is what spaces the moves 20 ms apart in event time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
