/*
 * Three Robolectric tests. The first checks a settings row on its own, built on a bare Activity:
 * each value it is given is read back through getContentText. The other two drive the logged-in
 * app through AppDriver. They switch tabs, press buttons and Back, and poll with until. Then they
 * check the friend list's first row, whether the activity is finishing, which paths reached the
 * stub server, and whether the latest dialog still shows. Each AppDriver test calls stop in a
 * finally block, so a failed assertion still shuts the driver down.
 */
package com.gallevo.TtDPSG.social;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.findAll;
import static com.gallevo.TtDPSG.AppDriver.run;
import static com.gallevo.TtDPSG.social.SocialJobsTest.label;
import static com.gallevo.TtDPSG.social.SocialJobsTest.tab;
import static com.gallevo.TtDPSG.social.SocialJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.gallevo.TtDPSG.AppDriver;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.friend.function.FunctionView;
import com.gallevo.TtDPSG.object.friend.list.FriendListView;
import com.gallevo.TtDPSG.object.map.MapView;
import com.gallevo.TtDPSG.object.setting.list.child.ChildView;

/** Issue 8: the rules that the social and settings jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1000dp")
public class SocialRulesTest {

	/** Settings rows keep the server's codes: map "1" on/"0" off, "0" °C/"1" °F, gender "1"/"2", a "null" name or birthday as empty. */
	@Test
	public void settingRowsKeepTheServersCodes() {
		// A bare Activity built by Robolectric gives ChildView a context without logging in or
		// starting the app.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ChildView row = new ChildView(activity);
		List<String> read = new ArrayList<String>();
		// Each pair is a select type and a value. The parsed type goes to both setSelectType and
		// getContentText, so each row reads back the same field it was given.
		String[][] cases = { { "1", "0" }, { "1", "1" }, { "2", "0" }, { "2", "1" }, { "5", "2" }, { "6", "null" }, { "4", "null" } };
		for (String[] c : cases) {
			row.setSelectType(Integer.parseInt(c[0]), c[1]);
			// For example, {"1","0"} must read back "0", and {"6","null"} must read back an empty
			// string.
			read.add(row.getContentText(Integer.parseInt(c[0])));
		}
		// List.toString joins the seven reads with ", ". The two empty reads for "null" inputs
		// show as nothing after the last two commas, so the literal "null" must never come back.
		assertEquals("[0, 1, 0, 1, 2, , ]", read.toString());
	}

	/** In the Add or Delete mode, Back brings the friend list back; only then does it leave. */
	@Test
	public void backLeavesTheFriendModesFirst() throws Exception {
		AppDriver app = new AppDriver();
		try {
			ActivityMain main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
			tab(main, 3);
			// Presses the second Button (index 1) inside the FunctionView. The list's first row
			// must then change to the mode's first name.
			click(findAll(find(main, FunctionView.class), Button.class).get(1));
			// firstName returns null while the list has no rows. Keeping the literal on the left
			// of equals lets the polled condition stay false instead of throwing.
			until(() -> "Chris Wang".equals(firstName(main)));
			main.onBackPressed();
			until(() -> "Bella Lin".equals(firstName(main)));
			// The first Back only brings the friend list back; the activity must not be finishing
			// yet.
			assertFalse(main.isFinishing());
			main.onBackPressed();
			// The second Back, now with the list showing, must finish the activity.
			assertTrue(main.isFinishing());
		} finally {
			app.stop();
		}
	}

	/** Without a location fix the map asks the server for no members, shows none and stops its progress. */
	@Test
	public void mapWaitsForALocation() throws Exception {
		AppDriver app = new AppDriver();
		try {
			ActivityMain main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
			tab(main, 2);
			run(30);
			// The test's rule "shows none" is checked as zero ImageViews under the MapView's child
			// with id 200.
			assertEquals(0, findAll(find(main, MapView.class).findViewById(200), ImageView.class).size());
			// The driver's server records each path it was asked for; the search path must be
			// absent.
			assertFalse(app.server.paths.contains("/app_api/searchUserV2"));
			// The progress is checked through the most recent dialog Robolectric saw, which must
			// no longer be showing.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		} finally {
			app.stop();
		}
	}

	private static String firstName(Activity main) {
		ListView list = find(main, FriendListView.class);
		// getChildCount counts the row views laid out, not the adapter's items, so this reads only
		// what is on screen.
		return list.getChildCount() == 0 ? null : label(list.getChildAt(0));
	}
}
