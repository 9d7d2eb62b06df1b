/*
 * Drives the logged-in main screen through its tab bar, its news tabs, the power-error alert and
 * push registration, each test starting from a fresh AppDriver whose loginAndSync returns the
 * ActivityMain that every test reads. page() is the shared probe: it returns whatever fragment
 * fills R.id.main_fragment at that moment, so tab clicks are checked by the class of the fragment
 * they leave there. Time is advanced with run, and waits are bounded loops of half-second steps,
 * so a slow reply fails an assertion instead of hanging. tearDown stops the driver after every
 * test.
 */
package com.gallevo.TtDPSG;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.findAll;
import static com.gallevo.TtDPSG.AppDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gallevo.TtDPSG.activity.error.ActivityPowerError;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.fragment.friend.FragmentFriend;
import com.gallevo.TtDPSG.fragment.history.FragmentHistory;
import com.gallevo.TtDPSG.fragment.map.FragmentMap;
import com.gallevo.TtDPSG.fragment.news.FragmentNews;
import com.gallevo.TtDPSG.fragment.setting.FragmentSetting;
import com.gallevo.TtDPSG.fragment.setting.about.FragmentAbout;
import com.gallevo.TtDPSG.object.main.tab.TabView;
import com.gallevo.TtDPSG.object.news.tab.NewsTabView;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.service.PowerErrorService;
import com.google.android.gcm.GCMRegistrar;

/** Issue 6, jobs 9-12: the main screen after the sample member's login and sync. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
	/**
	 * Rebuilt before every test; its server field is read by job12 for the device id the app
	 * registered.
	 */
	private AppDriver app;
	private ActivityMain main;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
		// Every test needs the main screen as a real login and sync leave it, so it is reached
		// anew here rather than shared between tests.
		main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
	}

	@After
	public void tearDown() {
		app.stop();
	}

	/**
	 * Looked up on every call rather than cached, because a tab click replaces the fragment in
	 * R.id.main_fragment; the result is null when none is there.
	 */
	Fragment page() {
		return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
	}

	@Test
	public void job9_tabsOpenTheirPagesAndBackLeavesThem() throws Exception {
		// The tab buttons come in screen order, and pages and marked follow that order index by
		// index.
		List<Button> tabs = findAll(find(main, TabView.class), Button.class);
		List<Class<?>> pages = Arrays.<Class<?>>asList(FragmentNews.class, FragmentHistory.class, FragmentMap.class,
				FragmentFriend.class, FragmentSetting.class);
		// The drawable each tab's background must be created from once that tab is selected,
		// checked through the shadow's record of the source resource id.
		int[] marked = { R.drawable.menu_feed_l, R.drawable.menu_record_l, R.drawable.menu_map_l, R.drawable.menu_friend_l,
				R.drawable.menu_setting_l };
		// Walking from the last tab back to the first makes every click leave a different page,
		// and the walk ends back on the first tab.
		for (int i = pages.size() - 1; i >= 0; i--) {
			click(tabs.get(i));
			assertTrue(pages.get(i).isInstance(page()));
			assertEquals(marked[i], shadowOf(tabs.get(i).getBackground()).getCreatedFromResId());
		}
		// Clicking the already selected History tab again must build a new fragment, which
		// assertNotSame checks against the instance kept from the first click.
		click(tabs.get(1));
		Fragment history = page();
		click(tabs.get(1));
		assertTrue(page() instanceof FragmentHistory);
		assertNotSame(history, page());

		// Settings then About pushes a page; the first back press returns to Settings, and a
		// second one with nothing left to pop finishes the activity.
		click(tabs.get(4));
		click(find(main, AboutButton.class));
		assertTrue(page() instanceof FragmentAbout);
		main.onBackPressed();
		// Gives the back-stack pop time to take effect before page() is read.
		run(0.5);
		assertTrue(page() instanceof FragmentSetting);
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void job10_newsTabsLoadTheirPages() throws Exception {
		// News is the page shown at start, so its WebView must already have loaded the mobile news
		// address before any news tab is clicked.
		WebView web = find(main, WebView.class);
		assertEquals(main.getString(R.string.mobile_news_url), shadowOf(web).getLastLoadedUrl());
		// Tab 1 loads the official page and tab 0 switches back, so both clicks drive the same
		// WebView instance.
		List<RelativeLayout> tabs = findAll(find(main, NewsTabView.class), RelativeLayout.class);
		click(tabs.get(1));
		assertEquals(main.getString(R.string.mobile_offical_url), shadowOf(web).getLastLoadedUrl());
		click(tabs.get(0));
		assertEquals(main.getString(R.string.mobile_news_url), shadowOf(web).getLastLoadedUrl());
	}

	/** The running-task list as the device gives it: the given activity on top. */
	static void onTop(Class<? extends Activity> type) {
		// Builds one RunningTaskInfo that names the given activity as top and installs it as the
		// whole task list, replacing what earlier calls set.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), type);
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Arrays.asList(task));
	}

	@Test
	public void job11_powerErrorAlert() throws Exception {
		// No task of the app left: the alert still comes.
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(new ArrayList<ActivityManager.RunningTaskInfo>());
		// The main activity must have started PowerErrorService; its intent is reused to build and
		// start the service by hand, because Robolectric records started services without running
		// them.
		Intent service = shadowOf(main).getNextStartedService();
		assertEquals(PowerErrorService.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(PowerErrorService.class, service).create().startCommand(0, 1);
		// Polls for at most 40 half-second runs until the service starts an activity; peek leaves
		// that intent queued for the next line to take.
		for (int i = 0; i < 40 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++)
			run(0.5);
		Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ActivityPowerError.class.getName(), error.getComponent().getClassName());
		Activity alert = Robolectric.buildActivity(ActivityPowerError.class, error).setup().get();
		// With the alert on top of the task list, five more seconds must pass without a second
		// alert being started.
		onTop(ActivityPowerError.class);
		run(5);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Closing the alert finishes it; with the main screen on top again, eleven seconds must
		// still bring no new alert.
		click(find(alert, Button.class));
		assertTrue(alert.isFinishing());
		onTop(ActivityMain.class);
		run(11);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void job12_pushRegistration() throws Exception {
		// Waits at most 40 half-second runs for the server to hold a device id under "1", then
		// checks that it equals the non-empty registration id GCMRegistrar stored.
		for (int i = 0; i < 40 && app.server.deviceId("1") == null; i++)
			run(0.5);
		String token = GCMRegistrar.getRegistrationId(main);
		assertTrue(token.length() > 0);
		assertEquals(token, app.server.deviceId("1"));
	}
}
