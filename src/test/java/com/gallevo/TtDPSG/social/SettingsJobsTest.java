/*
 * Drives the Settings tab after a fresh login and sync: editing and saving the profile, the About
 * page with its statement, and logging out. settings() opens the tab and waits for its nine
 * ChildView rows, which the tests then address by index, and values() reads the six rows that Save
 * reads into one string in row order. Waits go through SocialJobsTest's until and tab helpers, and
 * table counts open the app's power-db file directly. The fixed screen qualifier and native
 * graphics mode hold for every test in the class.
 */
package com.gallevo.TtDPSG.social;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.findAll;
import static com.gallevo.TtDPSG.AppDriver.run;
import static com.gallevo.TtDPSG.social.SocialJobsTest.tab;
import static com.gallevo.TtDPSG.social.SocialJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallevo.TtDPSG.AppDriver;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.about.AboutView;
import com.gallevo.TtDPSG.object.login.home.button.login.LoginButton;
import com.gallevo.TtDPSG.object.setting.SettingView;
import com.gallevo.TtDPSG.object.setting.button.save.SaveButton;
import com.gallevo.TtDPSG.object.setting.list.button.ListButton;
import com.gallevo.TtDPSG.object.setting.list.button.about.AboutButton;
import com.gallevo.TtDPSG.object.setting.list.child.ChildView;
import com.gallevo.TtDPSG.util.DataUtil;
import com.project.util.resolution.SetResolution;

/** Issue 8, jobs 6-8: settings, about, logout; each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1000dp")
public class SettingsJobsTest {
	private AppDriver app;
	private ActivityMain main;

	@Before
	public void login() throws Exception {
		app = new AppDriver();
		// Each test starts from a real login and sync, so the profile and the tables hold the
		// sample member's data.
		main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
	}

	@After
	public void stop() {
		app.stop();
	}

	@Test
	public void settingsShowsEditsAndSavesTheProfile() throws Exception {
		// Rows 1, 2, 4, 5, 6 and 7 give show on map, temperature, name, gender, birthday and
		// email, and row 8 holds the language.
		List<ChildView> rows = settings();
		assertEquals("[1, 0, Alex Chen, 1, 1990-5-20, demo@example.com]", values(rows));
		assertTrue(texts(rows.get(8)).contains("English"));

		findAll(rows.get(4), EditText.class).get(0).setText("Alex Lee");
		click(findAll(rows.get(5), RadioButton.class).get(1));
		// Clicking the view with id 800 in row 6 opens a date picker set to the stored birthday;
		// DatePicker months count from zero, so the stored month 5 reads back as 4.
		click(rows.get(6).findViewById(800));
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals("1990 4 20", picker.getDatePicker().getYear() + " " + picker.getDatePicker().getMonth() + " " + picker.getDatePicker().getDayOfMonth());
		// Month 0 set here comes back as 1 in the saved text, with month and day unpadded.
		picker.updateDate(1991, 0, 2);
		click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
		// The first ListButton of rows 1 and 2 flips show on map and the temperature unit; after
		// Save the unit preference is false and DataUtil's lookup for 9 gives °F.
		click(findAll(rows.get(1), ListButton.class).get(0));
		click(findAll(rows.get(2), ListButton.class).get(0));
		click(findAll(main.getWindow().getDecorView(), SaveButton.class).get(0));
		until(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(main.getSharedPreferences(SetResolution.UserData, 0).getBoolean("是否為攝氏", true));
		assertEquals("°F", DataUtil.取得單位(main, 9, false));

		// Leaving for the friends tab and opening Settings again rebuilds the rows, so the new
		// values show that Save stored them.
		tab(main, 3);
		assertEquals("[0, 1, Alex Lee, 2, 1991-1-2, demo@example.com]", values(settings()));
	}

	@Test
	public void aboutShowsTheVersionAndTheStatement() throws Exception {
		settings();
		click(findAll(main.getWindow().getDecorView(), AboutButton.class).get(0));
		AboutView about = find(main, AboutView.class);
		assertTrue(texts(about).contains("Version 1.0"));

		List<TextView> lines = findAll(about, TextView.class);
		TextView statement = lines.get(lines.size() - 1);
		// The last text view on the About page is the statement: it carries exactly one underline
		// span, and clicking it puts the statement text in the main fragment area.
		assertEquals(1, ((Spanned) statement.getText()).getSpans(0, statement.length(), UnderlineSpan.class).length);
		click(statement);
		assertTrue(texts(main.findViewById(R.id.main_fragment)).contains(main.getString(R.string.statement_text)));

		// Each back press, followed by a second of run, must leave the named page's view findable:
		// About first, then Settings.
		main.onBackPressed();
		run(1);
		find(main, AboutView.class);
		main.onBackPressed();
		run(1);
		find(main, SettingView.class);
	}

	@Test
	public void logoutClearsTheAccountAndReturnsToTheLoginHome() throws Exception {
		List<ChildView> rows = settings();
		// Sync must have filled both tables, so the zero counts after logout show that logout
		// emptied them.
		assertTrue(count("POWER") > 0 && count("RECORD") > 0);
		click(findAll(rows.get(0), ListButton.class).get(0));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("Log out?", ((TextView) confirm.findViewById(R.id.error_alart_msg)).getText().toString());
		// Confirming with button1 finishes the main screen, removes the stored member id and unit
		// preference, empties POWER and RECORD, and sends logout to the server.
		click(confirm.findViewById(R.id.error_alart_button1));

		assertTrue(main.isFinishing());
		assertFalse(main.getSharedPreferences(SetResolution.UserData, 0).contains("m_id"));
		assertFalse(main.getSharedPreferences(SetResolution.UserData, 0).contains("是否為攝氏"));
		assertEquals(0, count("POWER"));
		assertEquals(0, count("RECORD"));
		until(() -> app.server.paths.contains("/app_api/logout"));
		// The next activity started is the loading screen, which within 30 seconds must hand over
		// to the login home with its LoginButton.
		Activity loading = AppDriver.next(main);
		assertTrue(loading instanceof ActivityLoading);
		find(AppDriver.awaitNext(loading, 30), LoginButton.class);
	}

	/** Opens the Settings tab and waits for its nine rows (group 0: 4, group 1: 5). */
	private List<ChildView> settings() throws Exception {
		tab(main, 4);
		until(() -> findAll(main.getWindow().getDecorView(), ChildView.class).size() == 9);
		return findAll(main.getWindow().getDecorView(), ChildView.class);
	}

	/** Show on map, temperature, name, gender, birthday, email, as Save reads them. */
	private static String values(List<ChildView> rows) {
		List<String> values = new ArrayList<String>();
		// Index i also goes to getContentText, so each row reads its content under its own
		// position.
		for (int i : new int[] { 1, 2, 4, 5, 6, 7 })
			values.add(rows.get(i).getContentText(i));
		return values.toString();
	}

	private static List<String> texts(android.view.View view) {
		List<String> texts = new ArrayList<String>();
		for (TextView text : findAll(view, TextView.class))
			texts.add(text.getText().toString());
		return texts;
	}

	private int count(String table) {
		// Opened fresh on each call with flags 0, which is read-write, and closed before
		// returning, so each count reads what the app has written to the file.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("power-db").getPath(), null, 0);
		Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
		// COUNT(*) always yields one row, so moveToFirst lands on it.
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		db.close();
		return n;
	}
}
