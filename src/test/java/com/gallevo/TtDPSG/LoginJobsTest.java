/*
 * Walks the app from ActivityLoading through the splash, connectivity checks, login, sync, sign-up
 * and the web links under Robolectric. At each step it checks which activity starts next, which
 * alert dialog shows with which buttons, what lands in the shared preferences, and row counts in
 * the "power-db" database. Each test gets a new AppDriver that tearDown stops. The helpers wait
 * for the app's own alert, identified by its message view, and press its buttons by index. Plain
 * form posts to the API host then confirm the accounts and members the app created on the server.
 */
package com.gallevo.TtDPSG;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.next;
import static com.gallevo.TtDPSG.AppDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.facebook.Session;
import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.gallevo.TtDPSG.activity.login.ActivityLogin;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.activity.web.ActivityWeb;
import com.gallevo.TtDPSG.fragment.news.FragmentNews;
import com.gallevo.TtDPSG.object.loading.LoadingView;
import com.gallevo.TtDPSG.object.login.home.button.login.LoginButton;
import com.gallevo.TtDPSG.object.login.home.button.signup.SignUpButton;
import com.gallevo.TtDPSG.object.login.signup.button.facebook.FacebookButton;
import com.gallevo.TtDPSG.object.login.signup.button.forgotpassword.ForgotPasswordButton;
import com.gallevo.TtDPSG.object.login.signup.button.register.RegisterButton;
import com.gallevo.TtDPSG.object.login.signup.button.weibo.WeiboButton;
import com.gallevo.TtDPSG.object.login.login.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.login.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.login.edit.password.PasswordEditText;
import com.project.util.resolution.SetResolution;

/** Issue 6, jobs 1-8: from the app's start through loading, sync, login and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	/**
	 * Created fresh for each test in setUp; login and server access go through it.
	 */
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		app.stop();
	}

	static SharedPreferences prefs() {
		// The same preferences file the app writes its member id, unit and sync dates to.
		return RuntimeEnvironment.getApplication().getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE);
	}

	/** Waits (up to 20 s) for an alert to show; returns its message after checking its buttons. */
	static String alert(String... buttons) throws InterruptedException {
		// The wait ends early once an alert shows; if none shows, the assertTrue below fails.
		for (int i = 0; i < 40 && !isAlert(ShadowDialog.getLatestDialog()); i++)
			run(0.5);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(isAlert(dialog));
		// Expected labels are matched by position: index 0 is the first alert button and any
		// higher index is the second.
		for (int i = 0; i < buttons.length; i++)
			assertEquals(buttons[i], button(i).getText().toString());
		return ((TextView) dialog.findViewById(R.id.error_alart_msg)).getText().toString();
	}

	static boolean isAlert(Dialog dialog) {
		// Checking for the message view tells the app's alert apart from progress or date dialogs
		// that may be the latest dialog.
		return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.error_alart_msg) != null;
	}

	static Button button(int i) {
		return (Button) ShadowDialog.getLatestDialog().findViewById(i == 0 ? R.id.error_alart_button1 : R.id.error_alart_button2);
	}

	static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static int count(String sql) {
		// Flags 0 open the database read-write. It is opened and closed on every call, so each
		// count sees the app's latest writes.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("power-db").getPath(), null, 0);
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		db.close();
		return n;
	}

	static Activity start() {
		// setup() takes the activity through create, start and resume, so the splash and its
		// timers begin at once.
		return Robolectric.buildActivity(ActivityLoading.class).setup().get();
	}

	@Test
	public void job1_firstStartShowsSplashThenLoginHome() throws Exception {
		Activity loading = start();
		assertNotNull(find(loading, LoadingView.class));
		// No activity has started after 2.5 s but one has after 3.5 s, so the hand-off to the
		// login screen falls inside that window.
		run(2.5);
		assertNull(shadowOf(loading).peekNextStartedActivity());
		run(1);
		Activity login = next(loading);
		assertTrue(login instanceof ActivityLogin);
		find(login, LoginButton.class);
		find(login, SignUpButton.class);
	}

	@Test
	public void job2_loginSyncsThenMainOnNews() throws Exception {
		// Login starts the loading screen within 30 s; the full sync to the main screen may take
		// up to 120 s.
		Activity loading = AppDriver.awaitNext(app.login(AppDriver.EMAIL, AppDriver.PASSWORD), 30);
		assertEquals("1", prefs().getString("m_id", ""));
		assertTrue(prefs().getBoolean("是否為攝氏", false));
		assertTrue(loading instanceof ActivityLoading);
		Activity main = AppDriver.awaitNext(loading, 120);
		assertTrue(main instanceof ActivityMain);
		assertTrue(app.server.paths.contains("/app_api/getAllPSUInfoV6"));
		assertEquals(100, find(loading, ProgressBar.class).getProgress());
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, prefs().getString("server_max_date", ""));
		// The minimum date is three days of 86,400,000 ms before now, formatted in local time like
		// the maximum.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 3 * 86400000L)),
				prefs().getString("server_min_date", ""));
		assertEquals("$", prefs().getString("cost_unit", ""));
		assertEquals(2, count("SELECT COUNT(*) FROM POWER WHERE p_id IN ('101','102')"));
		// Over 1000 readings before today show the first sync fetched whole past days.
		assertTrue(count("SELECT COUNT(*) FROM RECORD WHERE date < '" + today + "'") > 1000);
		run(1);
		assertTrue(((ActivityMain) main).getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof FragmentNews);

		// A second start asks only for what came after the saved server_max_date.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("power-db").getPath(), null, 0);
		// All readings are deleted so the next start's sync can be measured alone.
		db.execSQL("DELETE FROM RECORD");
		db.close();
		assertTrue(AppDriver.awaitNext(start(), 120) instanceof ActivityMain);
		assertTrue(count("SELECT COUNT(*) FROM RECORD") > 0);
		// After the restart only today's rows come back, which shows the request started from the
		// saved maximum date.
		assertEquals(0, count("SELECT COUNT(*) FROM RECORD WHERE date < '" + today + "'"));
	}

	@Test
	public void job3_loginFormChecks() throws Exception {
		// An empty email is checked before the password; each alert is closed with its only button
		// before the next try.
		Activity login = app.login("", "x");
		assertEquals(text(R.string.請輸入Email帳號), alert(text(R.string.alert_button_check)));
		click(button(0));
		find(login, EmailEditText.class).setText(AppDriver.EMAIL);
		find(login, PasswordEditText.class).setText("");
		click(find(login, SubmitButton.class));
		assertEquals(text(R.string.請輸入密碼), alert(text(R.string.alert_button_check)));
		click(button(0));
		find(login, PasswordEditText.class).setText("wrong");
		click(find(login, SubmitButton.class));
		// A wrong password gives the server's message and a retry button, and no activity is
		// started.
		assertEquals(text(R.string.api_result_msg_002), alert(text(R.string.alert_button_retry)));
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void job4_startingOffline() throws Exception {
		// A null active network makes the app see no connection.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity loading = start();
		assertEquals(text(R.string.check_interent_msg), alert(text(R.string.alert_button_setting), text(R.string.alert_button_close)));
		// Without a stored member id, the second button (close) finishes the loading screen.
		click(button(1));
		assertTrue(loading.isFinishing());

		prefs().edit().putString("m_id", "1").commit();
		loading = start();
		// With a member id stored but no sync date, the offline alert offers to continue, and
		// continuing reaches the main screen within 5 s.
		assertEquals(text(R.string.check_updata_msg), alert(text(R.string.alert_button_setting), text(R.string.alert_button_continue)));
		click(button(1));
		assertTrue(AppDriver.awaitNext(loading, 5) instanceof ActivityMain);

		// Once a sync date is stored, an offline start shows no alert and moves on to the main
		// screen in the same window as the splash.
		prefs().edit().putString("server_max_date", "2024-03-01").commit();
		loading = start();
		run(2.5);
		assertNull(shadowOf(loading).peekNextStartedActivity());
		run(1);
		assertTrue(next(loading) instanceof ActivityMain);
	}

	/** Home, Sign up: the sign-up screen. */
	static Activity signUpScreen() throws Exception {
		// The login activity is also where sign-up happens; it must appear within 10 s of a fresh
		// start.
		Activity login = AppDriver.awaitNext(start(), 10);
		click(find(login, SignUpButton.class));
		return login;
	}

	/** The "registered" alert, OK, and the main screen. */
	static void registered(Activity login) throws Exception {
		assertEquals(text(R.string.帳號註冊成功), alert(text(R.string.alert_button_check)));
		click(button(0));
		// Confirming the alert moves straight to the main screen without going through loading.
		assertTrue(next(login) instanceof ActivityMain);
	}

	@Test
	public void job5_signUpByEmail() throws Exception {
		Activity login = signUpScreen();
		EditText email = find(login, com.gallevo.TtDPSG.object.login.signup.edit.email.EmailEditText.class);
		email.setText(AppDriver.EMAIL);
		find(login, com.gallevo.TtDPSG.object.login.signup.edit.password.PasswordEditText.class).setText("new12345");
		Button submit = find(login, com.gallevo.TtDPSG.object.login.signup.button.submit.SubmitButton.class);
		click(submit);
		// An email that is already registered is refused with a retry alert, which is dismissed
		// directly rather than through its button.
		assertEquals(text(R.string.api_result_msg_003), alert(text(R.string.alert_button_retry)));
		ShadowDialog.getLatestDialog().dismiss();

		email.setText("new@example.com");
		click(submit);
		registered(login);
		// The member id the app stored must be the one the server gives back for the new
		// credentials.
		assertEquals(prefs().getString("m_id", ""), data(post("checkLogin", "{\"account\":\"new@example.com\",\"password\":\"new12345\"}")).getString("m_id"));
	}

	@Test
	public void job6_signUpWithFacebook() throws Exception {
		Field activeSession = Session.class.getDeclaredField("activeSession");
		activeSession.setAccessible(true);
		// Clearing Session's static activeSession by reflection keeps a session from another test
		// from carrying over.
		activeSession.set(null, null);
		Activity login = signUpScreen();
		// A result with no Facebook session leaves the form as it is.
		((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_fragment_layout)
				.onActivityResult(1, Activity.RESULT_CANCELED, null);
		click(find(login, FacebookButton.class));
		registered(login);
		String mId = prefs().getString("m_id", "");
		// Social type "1" with that id must map to the member the app stored, and getMemberInfo
		// must return the expected full name.
		assertEquals(mId, data(post("checkSocialLogin", "{\"socialType\":\"1\",\"socialId\":\"100000000000001\"}")).getString("m_id"));
		assertEquals("Facebook Tester", data(post("getMemberInfo/" + mId, "{}")).getString("fullname"));
	}

	@Test
	public void job7_signUpWithWeibo() throws Exception {
		Activity login = signUpScreen();
		click(find(login, WeiboButton.class));
		registered(login);
		String mId = prefs().getString("m_id", "");
		// The Weibo path uses social type "2".
		assertEquals(mId, data(post("checkSocialLogin", "{\"socialType\":\"2\",\"socialId\":\"1900000001\"}")).getString("m_id"));
		assertEquals("Weibo Tester", data(post("getMemberInfo/" + mId, "{}")).getString("fullname"));
	}

	@Test
	public void job8_forgotPasswordAndRegisterOpenTheSite() throws Exception {
		// Empty fields raise the email alert, which is dismissed to get back to the form.
		Activity login = app.login("", "");
		ShadowDialog.getLatestDialog().dismiss();
		for (Class<? extends View> type : Arrays.asList(ForgotPasswordButton.class, RegisterButton.class)) {
			click(find(login, type));
			Activity web = next(login);
			assertTrue(web instanceof ActivityWeb);
			// Both buttons open ActivityWeb on the same offical_url.
			assertEquals(text(R.string.offical_url), shadowOf(find(web, WebView.class)).getLastLoadedUrl());
		}
	}

	/** Issue 12: Home, Login, Facebook; refused while the Facebook user has no account, then loading, sync and main. */
	@Test
	public void job9_loginWithFacebook() throws Exception {
		Field activeSession = Session.class.getDeclaredField("activeSession");
		activeSession.setAccessible(true);
		activeSession.set(null, null);
		Activity login = AppDriver.awaitNext(start(), 10);
		click(find(login, LoginButton.class));
		// A result with no Facebook session leaves the form as it is.
		((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_fragment_layout)
				.onActivityResult(1, Activity.RESULT_CANCELED, null);
		View facebook = find(login, com.gallevo.TtDPSG.object.login.login.button.facebook.FacebookButton.class);
		click(facebook);
		// With no account linked to this social id, the app refuses login with a retry alert and
		// starts nothing.
		assertEquals(text(R.string.api_result_msg_004), alert(text(R.string.alert_button_retry)));
		assertNull(shadowOf(login).getNextStartedActivity());
		ShadowDialog.getLatestDialog().dismiss();

		// The account is registered directly on the server so that the second tap succeeds; its id
		// is what login must store.
		String mId = data(post("socialRegMember", "{\"socialType\":\"1\",\"socialId\":\"100000000000001\",\"memberName\":\"Facebook Tester\"}")).getString("m_id");
		click(facebook);
		Activity loading = AppDriver.awaitNext(login, 30);
		assertTrue(loading instanceof ActivityLoading);
		assertEquals(mId, prefs().getString("m_id", ""));
		assertTrue(AppDriver.awaitNext(loading, 120) instanceof ActivityMain);
	}

	/** A plain call to the stand-in server, as the app sends it. */
	static String post(String call, String json) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host") + "/app_api/" + call).openConnection();
		c.setDoOutput(true);
		// json.getBytes() uses the platform default charset before base64. If the server replies
		// with an error status, getInputStream throws instead of returning the body.
		c.getOutputStream().write(("ActiveData=" + URLEncoder.encode(java.util.Base64.getEncoder().encodeToString(json.getBytes()), "UTF-8")).getBytes());
		return new String(c.getInputStream().readAllBytes(), "UTF-8");
	}

	static JSONObject data(String reply) throws Exception {
		// Throws a JSONException if the reply has no "Data" object.
		return new JSONObject(reply).getJSONObject("Data");
	}
}
