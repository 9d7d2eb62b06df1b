package com.gallevo.TtDPSG.share;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import com.facebook.Session;
import com.gallevo.TtDPSG.AppDriver;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.twitter.ActivityTwitterWebsite;
import com.gallevo.TtDPSG.object.history.button.totle.TotleAnalysisButton;
import com.gallevo.TtDPSG.object.publish.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.publish.twitter.TwitterButton;
import com.gallevo.TtDPSG.object.publish.wibo.WiboButton;
import com.gallevo.TtDPSG.object.total.gird.AnalysisGridView;

/** Issue 9: sharing from a chart screen's share bar, which stays hidden, so its buttons are clicked as they are. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		app.stop();
		for (String name : System.getProperties().stringPropertyNames())
			if (name.startsWith("twitter4j."))
				System.clearProperty(name);
	}

	/** After login and sync: History, Total analysis, the first kind's chart. */
	private Activity chart() throws Exception {
		Activity main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
		for (Button tab : AppDriver.findAll(main.getWindow().getDecorView(), Button.class))
			if (Integer.valueOf(1).equals(tab.getTag()))
				click(tab);
		click(find(main, TotleAnalysisButton.class));
		run(1.5);
		find(main, AnalysisGridView.class).performItemClick(null, 0, 0);
		run(1);
		return main;
	}

	/** The share bar's button of the given type (the bar is hidden). */
	private static <T extends View> T button(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		T found = null;
		for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++)
			found = button(((ViewGroup) view).getChildAt(i), type);
		return found;
	}

	/** Clicks and waits (up to 30 looper seconds) for a toast. */
	private static String toastAfter(View button) throws InterruptedException {
		ShadowToast.reset();
		click(button);
		for (int i = 0; i < 60 && ShadowToast.getTextOfLatestToast() == null; i++)
			run(0.5);
		return ShadowToast.getTextOfLatestToast();
	}

	/** The authorization screen that the app has started for a result, if any (up to 30 looper seconds). */
	private static IntentForResult website(Activity main) throws InterruptedException {
		for (int i = 0; i < 60; i++, run(0.5))
			for (IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null;)
				if (started.intent.getComponent().getClassName().equals(ActivityTwitterWebsite.class.getName()))
					return started;
		return null;
	}

	@Test
	public void facebookPostsToTheFeedOnce() throws Exception {
		// No session yet (another test may have left one open in the stand-in): the click opens it.
		Field activeSession = Session.class.getDeclaredField("activeSession");
		activeSession.setAccessible(true);
		activeSession.set(null, null);
		Activity main = chart();
		FacebookButton facebook = button(main.getWindow().getDecorView(), FacebookButton.class);
		// The post carries the time to the minute (wall clock), so both clicks must fall in one minute.
		while (new Date().getTime() % 60000 > 45000)
			Thread.sleep(500);
		assertEquals(main.getString(R.string.facebook_success), toastAfter(facebook));
		assertTrue(Session.getActiveSession().getPermissions().contains("publish_actions"));
		assertEquals(main.getString(R.string.facebook_failed2), toastAfter(facebook));
	}

	@Test
	public void twitterAuthorizesThenPosts() throws Exception {
		String host = System.getProperty("api.host");
		System.setProperty("twitter4j.restBaseURL", host + "/1.1/");
		System.setProperty("twitter4j.oauth.requestTokenURL", host + "/oauth/request_token");
		System.setProperty("twitter4j.oauth.accessTokenURL", host + "/oauth/access_token");
		System.setProperty("twitter4j.oauth.authorizationURL", host + "/oauth/authenticate");
		System.setProperty("twitter4j.oauth.authenticationURL", host + "/oauth/authenticate");
		Activity main = chart();
		TwitterButton twitter = button(main.getWindow().getDecorView(), TwitterButton.class);
		click(twitter);
		IntentForResult request = website(main);
		Activity website = Robolectric.buildActivity(ActivityTwitterWebsite.class, request.intent).setup().get();
		// The page: the authorization URL redirects to the callback URL, which the WebView's client sees.
		HttpURLConnection page = (HttpURLConnection) new URL(request.intent.getStringExtra("authenticationURL")).openConnection();
		page.setInstanceFollowRedirects(false);
		WebView view = button(website.getWindow().getDecorView(), WebView.class);
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page.getHeaderField("Location"));
		ShadowToast.reset();
		shadowOf(main).receiveResult(request.intent, shadowOf(website).getResultCode(), shadowOf(website).getResultIntent());
		for (int i = 0; i < 60 && ShadowToast.getTextOfLatestToast() == null; i++)
			run(0.5);
		assertEquals(main.getString(R.string.twitter_success), ShadowToast.getTextOfLatestToast());
		assertEquals(main.getString(R.string.twitter_success), toastAfter(twitter));
		assertNull(website(main));
	}

	@Test
	public void weiboPostsTheStatus() throws Exception {
		Activity main = chart();
		WiboButton weibo = button(main.getWindow().getDecorView(), WiboButton.class);
		assertEquals(main.getString(R.string.weibo_success), toastAfter(weibo));
	}
}
