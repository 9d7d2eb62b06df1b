/*
 * Drives the friends tab, invitations, friend removal, chat and map after a fresh login and sync,
 * checking both what the screens show and which paths the test server recorded. Small view helpers
 * read the friend list's visible rows and their names, the message rows and the side their icon
 * sits on, and the image views drawn on the map. tab, until and label are package-visible and
 * reused by SettingsJobsTest; until polls the looper in half-second steps for at most 30 seconds
 * and then asserts, so a condition that never holds fails rather than hangs. post sends a call as
 * another member would, which the chat test uses to make messages arrive.
 */
package com.gallevo.TtDPSG.social;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.findAll;
import static com.gallevo.TtDPSG.AppDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.gallevo.TtDPSG.AppDriver;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.activity.message.ActivityMessage;
import com.gallevo.TtDPSG.object.friend.function.FunctionView;
import com.gallevo.TtDPSG.object.friend.list.FriendListView;
import com.gallevo.TtDPSG.object.friend.list.button.SubButton;
import com.gallevo.TtDPSG.object.friend.list.button.skip.SkipButton;
import com.gallevo.TtDPSG.object.friend.list.button.yes.YesButton;
import com.gallevo.TtDPSG.object.map.MapView;
import com.gallevo.TtDPSG.object.map.friend.MapFriendView;
import com.gallevo.TtDPSG.object.map.friend.button.InviteButton;
import com.gallevo.TtDPSG.object.map.search.MapSearchView;
import com.gallevo.TtDPSG.object.map.search.button.SearchButton;
import com.gallevo.TtDPSG.object.message.edit.button.SandButton;
import com.gallevo.TtDPSG.object.message.list.MessageListView;
import com.project.util.resolution.SetResolution;

/** Issue 8, jobs 1-5: friends, invitations, removing a friend, chat, map; each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1000dp")
public class SocialJobsTest {
	private AppDriver app;
	private ActivityMain main;

	@Before
	public void login() throws Exception {
		app = new AppDriver();
		// Each test starts from a real login and sync, so the lists and the map hold the sample
		// member's data.
		main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
	}

	@After
	public void stop() {
		app.stop();
	}

	@Test
	public void friendsTabListsFriendsWithPictures() throws Exception {
		// One friend is listed; its picture comes later, so the test waits for the ImageView's
		// bitmap rather than reading it at once.
		tab(main, 3);
		assertEquals("[Bella Lin]", rowTitles().toString());
		ImageView picture = findAll(rows().get(0), ImageView.class).get(0);
		until(() -> ((BitmapDrawable) picture.getDrawable()).getBitmap() != null);
	}

	@Test
	public void invitationsAcceptedAndDeclined() throws Exception {
		tab(main, 3);
		// Button 1 of the function bar switches the list to invitations, which load two rows.
		click(functionButtons().get(1));
		until(() -> rowTitles().size() == 2);
		assertEquals("[Chris Wang, Dana Wu]", rowTitles().toString());

		// Yes on the first invitation and Skip on the next each remove that row; showing friends
		// again then lists the accepted one beside the earlier friend.
		click(findAll(rows().get(0), YesButton.class).get(0));
		until(() -> rowTitles().size() == 1);
		assertEquals("[Dana Wu]", rowTitles().toString());
		click(findAll(rows().get(0), SkipButton.class).get(0));
		until(() -> rowTitles().isEmpty());

		click(functionButtons().get(1));
		until(() -> rowTitles().size() == 2);
		assertEquals("[Bella Lin, Chris Wang]", rowTitles().toString());
	}

	@Test
	public void deleteModeRemovesAFriendOnYesOnly() throws Exception {
		tab(main, 3);
		// Button 0 turns on delete mode; the row's SubButton flag stays set while its confirm
		// popup shows, and popup button 1 cancels, clearing the flag with no removeFriend call.
		click(functionButtons().get(0));
		SubButton delete = findAll(rows().get(0), SubButton.class).get(0);
		click(delete);
		assertTrue(delete.getFlag());
		click(findAll((ViewGroup) popup().getContentView(), Button.class).get(1));
		assertFalse(popup().isShowing());
		assertFalse(delete.getFlag());
		run(1);
		assertEquals("[Bella Lin]", rowTitles().toString());
		assertFalse(app.server.paths.contains("/app_api/removeFriend/1/2"));

		// Popup button 0 confirms, which empties the list and sends the removeFriend/1/2 path.
		click(findAll(rows().get(0), SubButton.class).get(0));
		click(findAll((ViewGroup) popup().getContentView(), Button.class).get(0));
		until(() -> rowTitles().isEmpty());
		assertTrue(app.server.paths.contains("/app_api/removeFriend/1/2"));
	}

	@Test
	public void chatShowsHistorySendsAndFetchesAgain() throws Exception {
		tab(main, 3);
		ListView list = find(main, FriendListView.class);
		// Clicking the first friend opens ActivityMessage; in its two history messages the other
		// member's icon sits on the right and the member's own on the left.
		list.performItemClick(rows().get(0), 0, 0);
		Activity chat = AppDriver.next(main);
		assertTrue(chat instanceof ActivityMessage);
		ListView messages = find(chat, MessageListView.class);
		until(() -> messages.getChildCount() == 2);
		assertEquals("[Hi Alex, how is the new PSU?, Quiet and cool so far.]", messageTexts(messages).toString());
		assertTrue(iconOnRight(messages.getChildAt(0)));
		assertFalse(iconOnRight(messages.getChildAt(1)));

		find(chat, EditText.class).setText("Looks good.");
		click(find(chat, SandButton.class));
		until(() -> messages.getChildCount() == 3);
		assertEquals("Looks good.", messageTexts(messages).get(2));
		assertFalse(iconOnRight(messages.getChildAt(2)));
		assertEquals("", find(chat, EditText.class).getText().toString());

		// A message posted as the other member shows only once the screen fetches again; idling
		// the main looper 60 seconds runs the delayed work that fetches it.
		post("sendMessage", "{\"m_id\":\"2\",\"f_m_id\":\"1\",\"content\":\"Great!\"}");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		until(() -> messages.getChildCount() == 4);
		assertEquals("Great!", messageTexts(messages).get(3));
		assertTrue(iconOnRight(messages.getChildAt(3)));

		// More than the screen holds: a list read to its end keeps showing the newest.
		for (int i = 0; i < 12; i++)
			post("sendMessage", "{\"m_id\":\"2\",\"f_m_id\":\"1\",\"content\":\"Note " + i + "\"}");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		// The four earlier messages plus 12 posted make 16, and position 15 being the last visible
		// shows that the list stayed scrolled to its end.
		until(() -> messages.getCount() == 16 && messages.getLastVisiblePosition() == 15);
	}

	@Test
	public void mapShowsMembersInvitesAndSearches() throws Exception {
		// The permission grant and the simulated GPS fix are set before the map tab opens, so the
		// map starts with them.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(25.0330);
		here.setLongitude(121.5654);
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		tab(main, 2);
		MapView map = find(main, MapView.class);
		// Three members appear as markers; the third one's card has an enabled invite button that
		// turns disabled once the invite is sent.
		until(() -> markers(map).size() == 3);

		ImageView evan = markers(map).get(2);
		click(evan);
		MapFriendView card = find(main, MapFriendView.class);
		assertEquals("Evan Hsu", label(card));
		InviteButton invite = findAll(card, InviteButton.class).get(0);
		assertTrue(invite.isEnabled());
		click(invite);
		until(() -> !invite.isEnabled());
		assertTrue(app.server.paths.contains("/app_api/inviteFriend/1/5"));

		// The second child of the map's first child opens the search bar.
		click(((ViewGroup) map.getChildAt(0)).getChildAt(1));
		// The search field takes its own width in the bar, not the bar's.
		float rateX = main.getSharedPreferences(SetResolution.UserData, 0).getFloat(SetResolution.RateX, 0);
		// The width is 500 scaled by the stored RateX: with RateX 0.5 the field is 250 wide.
		assertEquals((int) (500 * rateX), find(main, MapSearchView.class).getLayoutParams().width);
		findAll(find(main, MapSearchView.class), EditText.class).get(0).setText("an");
		click(find(main, SearchButton.class));
		// The text an matches two members, and each result row must carry exactly one invite
		// button.
		until(() -> findAll(map, MapFriendView.class).size() == 2);
		List<String> names = new ArrayList<String>();
		for (MapFriendView row : findAll(map, MapFriendView.class)) {
			names.add(label(row));
			assertEquals(1, findAll(row, InviteButton.class).size());
		}
		assertEquals("[Chris Wang, Evan Hsu]", names.toString());
		// A marker still shows its own member after the search.
		click(evan);
		assertEquals("Evan Hsu", label(card));
	}

	/** The button of the given main tab (0 news, 1 history, 2 map, 3 friends, 4 settings). */
	static void tab(Activity main, int index) throws Exception {
		// Every button whose tag equals the index is clicked, then two seconds of run follow so
		// the page can load.
		for (Button b : findAll(main.getWindow().getDecorView(), Button.class))
			if (Integer.valueOf(index).equals(b.getTag()))
				click(b);
		run(2);
	}

	/** Runs the looper until the condition holds (at most 30 looper seconds). */
	static void until(Callable<Boolean> condition) throws Exception {
		// Loops at most 60 times of half a second; the final assert calls the condition once more,
		// so a condition that turns true only on that last check still passes.
		for (int i = 0; i < 60 && !condition.call(); i++)
			run(0.5);
		assertTrue(condition.call());
	}

	/** Posts a call to the stand-in server as the app does: ActiveData, the JSON in Base64. */
	static String post(String call, String json) throws Exception {
		// The address comes from the api.host system property; writing a body makes this a POST,
		// and reading the input stream sends it and returns the reply text.
		HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host") + "/app_api/" + call).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			// The Base64 text is URL-encoded too, since its +, / and = would otherwise be altered
			// by form decoding.
			out.write(("ActiveData=" + URLEncoder.encode(Base64.getEncoder().encodeToString(json.getBytes("UTF-8")), "UTF-8")).getBytes("UTF-8"));
		}
		return new String(c.getInputStream().readAllBytes(), "UTF-8");
	}

	private static android.widget.PopupWindow popup() {
		// The latest popup the application has shown, which in delete mode is the confirm popup.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Delete and Add, in this order. */
	private List<Button> functionButtons() {
		return findAll(find(main, FunctionView.class), Button.class);
	}

	/**
	 * Only the ListView's current children are taken, so rows out of view are not counted.
	 */
	private List<View> rows() {
		ListView list = find(main, FriendListView.class);
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(list.getChildAt(i));
		return rows;
	}

	private List<String> rowTitles() {
		List<String> titles = new ArrayList<String>();
		for (View row : rows())
			titles.add(label(row));
		return titles;
	}

	/** The first text of a row that is no button's: a name. */
	static String label(View row) {
		// Buttons are TextViews too, so they are skipped; the result is null when a row has no
		// other text.
		for (TextView text : findAll(row, TextView.class))
			if (!(text instanceof Button))
				return text.getText().toString();
		return null;
	}

	private static List<String> messageTexts(ListView messages) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < messages.getChildCount(); i++)
			texts.add(findAll(messages.getChildAt(i), TextView.class).get(0).getText().toString());
		return texts;
	}

	private static boolean iconOnRight(View row) {
		View icon = findAll(row, ImageView.class).get(0);
		// True when the first ImageView in the row has ALIGN_PARENT_RIGHT set; getRules holds 0
		// for a rule that is not set.
		return ((RelativeLayout.LayoutParams) icon.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT] != 0;
	}

	/** The markers that the stand-in map draws: the image views on the map's surface (id 200). */
	private static List<ImageView> markers(MapView map) {
		return findAll(map.findViewById(200), ImageView.class);
	}
}
