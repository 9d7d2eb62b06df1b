/*
 * Drives the logged-in app through the History tab under Robolectric and checks the
 * single-comparison charts and the total-analysis list, donut and line views. It checks them
 * against values read straight from the app's SQLite database. Each test gets a new AppDriver, and
 * setUp is the only place it is created. tearDown closes the read-only database handle, if a test
 * opened one, and then stops the driver. Expected labels and totals are rebuilt from SQL queries,
 * with sums, max and min, so the assertions follow whatever data the sync stored. The static
 * helpers (view lookup, text capture, dialog waiting, date picking) are also imported by
 * HistoryRulesTest.
 */
package com.gallevo.TtDPSG;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.find;
import static com.gallevo.TtDPSG.AppDriver.findAll;
import static com.gallevo.TtDPSG.AppDriver.next;
import static com.gallevo.TtDPSG.AppDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallevo.TtDPSG.object.diagram.total.AnalysisDiagramView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.DataInfoView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line.LineButton;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.pie.PieButton;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InfoListView;
import com.gallevo.TtDPSG.object.total.gird.AnalysisGridView;
import com.gallevo.TtDPSG.object.history.button.single.SingleComparsionButton;
import com.gallevo.TtDPSG.object.history.button.totle.TotleAnalysisButton;
import com.gallevo.TtDPSG.object.diagram.single.ComparisonDiagramView;
import com.gallevo.TtDPSG.object.diagram.single.list.DiagramListView;
import com.gallevo.TtDPSG.object.selectdiagram.button.all.SelectAllButton;
import com.gallevo.TtDPSG.object.selectdiagram.button.go.GoButton;
import com.gallevo.TtDPSG.object.selectdiagram.grid.FunctionGridView;
import com.gallevo.TtDPSG.object.single.ComparisonView;
import com.gallevo.TtDPSG.object.single.list.ComparisonListView;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView;
import com.melleno.diagramview.u66f2u7ddau5716.ytag.DiagramYTag;

import de.greenrobot.daoexample.RecordDao;

/** Issue 7: the History tab, single comparison and total analysis, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryJobsTest {
	private AppDriver app;
	/**
	 * Null until db(Activity) opens it on first use, so tearDown only closes a handle that some
	 * query in the test created.
	 */
	private SQLiteDatabase db;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		if (db != null)
			db.close();
		app.stop();
	}

	/** The main screen's History tab, the second of its tab buttons. */
	static void history(Activity main) throws InterruptedException {
		// Every matching button is clicked, not just the first; the History tab is the button
		// whose tag is the boxed integer 1.
		for (Button b : findAll(main.getWindow().getDecorView(), Button.class))
			if (Integer.valueOf(1).equals(b.getTag()))
				click(b);
	}

	/**
	 * Fails with the class name in the message when the view holds zero or several views of the
	 * type, so callers can rely on the one they get.
	 */
	static <T extends View> T one(View view, Class<T> type) {
		List<T> all = findAll(view, type);
		assertEquals(type.getName(), 1, all.size());
		return all.get(0);
	}

	/** The texts of the shown text views under the view, in layout order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		for (TextView t : findAll(view, TextView.class))
			texts.add(t.getText().toString());
		return texts;
	}

	/** The texts that the view draws on its canvas. */
	static List<String> drawn(View view) {
		final List<String> texts = new ArrayList<String>();
		// The bitmap needs at least one pixel each way, because createBitmap rejects a zero size
		// on a view that has not been laid out. Only the drawText(String, float, float, Paint)
		// overload is overridden, so text drawn through the other overloads is not collected.
		view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
			}
		});
		return texts;
	}

	/** Runs the looper until the latest progress dialog (a worker's load) has closed. */
	static void settle() throws InterruptedException {
		// If no progress dialog ever shows, the loop exits at once and the whole wait is about one
		// second; otherwise it polls for at most 120 half-second steps, about 60 s.
		run(0.5); // lets a posted load start its progress dialog
		for (int i = 0; i < 120 && ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing(); i++)
			run(0.5);
		// One more step after the dialog closes lets the loaded results reach the views before the
		// caller reads them.
		run(0.5);
	}

	/** The plain Go button of a screen (its other buttons are of their own classes). */
	static Button goButton(View view) {
		// The exact class comparison skips Button subclasses such as the select-all and chart-kind
		// buttons.
		for (Button b : findAll(view, Button.class))
			if (b.getClass() == Button.class)
				return b;
		throw new AssertionError("no Go button");
	}

	/** Taps the date field that shows the given text and picks the day in the date picker. */
	static void pickDate(View view, String shown, String day) throws InterruptedException {
		// Every text view showing that text is tapped, so `shown` must match the field's current
		// text exactly; the date dialog it opens is then taken as the latest dialog.
		for (TextView t : findAll(view, TextView.class))
			if (t.getText().toString().equals(shown))
				click(t);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		LocalDate d = LocalDate.parse(day);
		// DatePickerDialog months are zero-based, so month value 3 from LocalDate is passed as 2.
		dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
		click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	static String number(double value) {
		// Uses the default locale with at most two fraction digits, matching the Y labels; 1234.5
		// becomes "1,234.5" in an English locale.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);
		return nf.format(value);
	}

	SQLiteDatabase db(Activity main) {
		if (db == null)
			db = SQLiteDatabase.openDatabase(main.getDatabasePath("power-db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		return db;
	}

	/** A column of the first device's POWER row. */
	String power(Activity main, String column) {
		// The column name is concatenated into the SQL, so only known column names may be passed.
		// If no row for device 101 exists, moveToFirst leaves the cursor off any row and getString
		// throws.
		Cursor c = db(main).rawQuery("SELECT " + column + " FROM POWER WHERE p_id='101'", null);
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	@Test
	public void noDevicesToastsNoData() throws Exception {
		Activity main = app.loginAndSync("bella@example.com", "bella1234");
		history(main);
		click(find(main, SingleComparsionButton.class));
		// The toast is reset between the two taps, so the second assertion cannot pass on the
		// first tap's toast.
		assertEquals(main.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		click(find(main, TotleAnalysisButton.class));
		assertEquals(main.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void singleComparison() throws Exception {
		Activity main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
		// A reading of yesterday's noon again, its cost, kWh and seconds empty: it adds nothing.
		SQLiteDatabase w = SQLiteDatabase.openDatabase(main.getDatabasePath("power-db").getPath(), null, 0);
		// 12 × 3600000 ms puts the row at noon, 43,200,000 ms after local midnight. The writable
		// connection is closed before the History tab is opened.
		w.execSQL("INSERT INTO RECORD (p_id, date, date_ms, time, cost, kwh, second) VALUES ('101', ?, ?, '12:00', '', '', '')",
				new Object[] { LocalDate.now().minusDays(1).toString(), ms(LocalDate.now().minusDays(1)) + 12 * 3600000L });
		w.close();
		history(main);
		click(find(main, SingleComparsionButton.class));
		ListView list = find(main, ComparisonListView.class);
		// Each device contributes two texts in layout order, its name and then its serial.
		assertEquals(Arrays.asList("Desk PC PSU", "PSU-0101-A", "Media PC PSU", "PSU-0102-B"), texts(list));
		// A row picked and picked again is no choice: Go stays on the list.
		shadowOf(list).performItemClick(0);
		// Tapping the same row a second time clears the choice. After Go and a one-second run, no
		// metric grid may exist.
		shadowOf(list).performItemClick(0);
		click(goButton(find(main, ComparisonView.class)));
		run(1);
		assertTrue(findAll(main.getWindow().getDecorView(), FunctionGridView.class).isEmpty());
		shadowOf(list).performItemClick(0);
		click(goButton(find(main, ComparisonView.class)));

		List<FunctionGridView> grids = findAll(main.getWindow().getDecorView(), FunctionGridView.class);
		// The first grid holds 11 cells and the other two hold 5 each.
		assertEquals(Arrays.asList(11, 5, 5), Arrays.asList(grids.get(0).getCount(), grids.get(1).getCount(), grids.get(2).getCount()));
		find(main, SelectAllButton.class);
		// The PSU icon (position 0, no metric), PSU watts and VGA watts.
		grids.get(0).performItemClick(null, 0, 0);
		grids.get(0).performItemClick(null, 9, 9);
		grids.get(1).performItemClick(null, 3, 3);
		click(find(main, GoButton.class));

		String day = LocalDate.now().minusDays(1).toString();
		checkCharts(main, day);
		List<String> totals = texts(find(main, DiagramListView.class));
		// The last three list rows are label, full-width colon and the POWER column's text exactly
		// as stored.
		assertEquals(main.getString(R.string.TotalTime) + "：" + power(main, "total_time"), totals.get(totals.size() - 3));
		assertEquals(main.getString(R.string.TotalCost) + "：" + power(main, "total_cost"), totals.get(totals.size() - 2));
		assertEquals(main.getString(R.string.TotalkWh) + "：" + power(main, "total_kwh"), totals.get(totals.size() - 1));

		// A period of two days, given end first and then start first: a point a day.
		ComparisonDiagramView diagram = find(main, ComparisonDiagramView.class);
		LocalDate today = LocalDate.now();
		// The field showing yesterday is moved back to two days ago, giving a period of two days
		// ago to yesterday with one X label per day.
		pickDate(diagram, today.minusDays(1).toString(), today.minusDays(2).toString());
		click(goButton(diagram));
		assertEquals(Arrays.asList(md(today.minusDays(2)), md(today.minusDays(1))), days(main));
		// The field now showing two days ago is moved to today, so the period becomes yesterday to
		// today.
		pickDate(diagram, today.minusDays(2).toString(), today.toString());
		click(goButton(diagram));
		assertEquals(Arrays.asList(md(today.minusDays(1)), md(today)), days(main));

		day = today.toString();
		// A start date three months and one day back lies beyond the allowed range and must raise
		// the searhc_over toast instead of loading.
		pickDate(diagram, day, today.minusMonths(3).minusDays(1).toString());
		click(goButton(diagram));
		assertEquals(main.getString(R.string.searhc_over), ShadowToast.getTextOfLatestToast());
	}

	/** One chart each for PSU watts and VGA watts of the first device on the given day. */
	void checkCharts(Activity main, String day) throws Exception {
		List<DiagramView> charts = findAll(main.getWindow().getDecorView(), DiagramView.class);
		assertEquals(2, charts.size());
		// Charts appear in the order their metrics were picked: watts first, then VGA watts.
		String[] columns = { RecordDao.Properties.watts.columnName, RecordDao.Properties.vga_w.columnName };
		for (int i = 0; i < 2; i++) {
			// The values are stored as text, so CAST to REAL makes max and min compare numerically
			// rather than as strings.
			Cursor c = db(main).rawQuery("SELECT max(CAST(" + columns[i] + " AS REAL)), min(CAST(" + columns[i]
					+ " AS REAL)) FROM RECORD WHERE p_id='101' AND date=?", new String[] { day });
			c.moveToFirst();
			List<String> y = texts(one(charts.get(i), DiagramYTag.class));
			// The Y tag starts with the unit, then the day's minimum, then its maximum.
			assertEquals(Arrays.asList("watts", number(c.getDouble(1)), number(c.getDouble(0))), y.subList(0, 3));
			c.close();
			List<String> x = drawn(one(charts.get(i), DiagramXTagView.class));
			// 288 labels are the 24 × 60 / 5 five-minute slots of a day, running from 00:00 to
			// 23:55.
			assertEquals(288, x.size());
			assertEquals("00:00", x.get(0));
			assertEquals("23:55", x.get(287));
		}
	}

	/** The X labels of the first chart. */
	static List<String> days(Activity main) {
		return drawn(one(findAll(main.getWindow().getDecorView(), DiagramView.class).get(0), DiagramXTagView.class));
	}

	/** Each device's sum of a RECORD column over whole days from..to, added up as the app does (in float). */
	float[] sums(Activity main, String column, LocalDate from, LocalDate to) {
		float[] sums = new float[2];
		// The upper bound is the next day's midnight minus 1000 ms, which is 23:59:59 on `to`.
		// ORDER BY _id fixes the order in which the float sums are accumulated.
		Cursor c = db(main).rawQuery("SELECT p_id, " + column + " FROM RECORD WHERE date_ms>=? AND date_ms<=? ORDER BY _id",
				new String[] { "" + ms(from), "" + (ms(to.plusDays(1)) - 1000) });
		while (c.moveToNext())
			sums[c.getString(0).equals("101") ? 0 : 1] += Double.valueOf(c.getString(1));
		c.close();
		return sums;
	}

	static long ms(LocalDate day) {
		// Local midnight in the JVM's default zone, which is the same basis the inserted date_ms
		// values use.
		return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** The list rows and the donut of a total analysis show each device's sum and share, and the total. */
	void checkTotals(Activity main, int type, LocalDate from, LocalDate to) throws Exception {
		// Type 18 is cost, 19 is seconds of use, and anything else (20 here) is kWh.
		String column = type == 18 ? "cost" : type == 19 ? "second" : "kwh";
		float[] sums = sums(main, column, from, to);
		float total = sums[0] + sums[1];
		List<String> rows = new ArrayList<String>();
		for (float sum : sums)
			rows.add(type == 18 ? number(sum) + " $" : type == 20 ? number(sum) + " kWh"
					: (int) (sum / 86400) > 0 ? (int) (sum / 86400) + " day " + (int) (sum / 3600 % 24) + " hrs" : (int) (sum / 3600 % 24) + " hrs");
		List<String> texts = texts(one(main.getWindow().getDecorView(), InfoListView.class));
		assertEquals(Arrays.asList(rows.get(0), "Desk PC PSU", rows.get(1), "Media PC PSU"), texts);
		// The second share is 100 minus the rounded first share, so the two always add up to 100%.
		int first = Math.round(sums[0] / total * 100);
		String centre = type == 18 ? new DecimalFormat("#.##").format(total) : type == 20 ? new DecimalFormat("#.##").format(total)
				: "" + (int) (sums[0] / 3600f + sums[1] / 3600f);
		assertEquals(Arrays.asList(first + "%", (100 - first) + "%", centre, type == 18 ? " $" : type == 20 ? " kWh" : " hrs"),
				drawn(one(main.getWindow().getDecorView(), com.melleno.diagramview.u751cu751cu5708.DiagramView.class)));
	}

	@Test
	public void totalAnalysis() throws Exception {
		Activity main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
		LocalDate today = LocalDate.now();
		// The order Time, Cost, kWh leaves the kWh analysis on screen for the line and pie checks
		// after the loop.
		for (int type : new int[] { 19, 18, 20 }) {
			history(main);
			click(find(main, TotleAnalysisButton.class));
			// Waits 1.5 s for the analysis screen before its grid is tapped.
			run(1.5);
			// The cells: Time, Cost, kWh.
			find(main, AnalysisGridView.class).performItemClick(null, type == 19 ? 0 : type == 18 ? 1 : 2, 0);
			settle();
			// The default period is three whole days, from two days ago through today.
			checkTotals(main, type, today.minusDays(2), today);
		}
		AnalysisDiagramView diagram = find(main, AnalysisDiagramView.class);
		click(find(main, LineButton.class));
		settle();
		assertEquals(Arrays.asList(md(today.minusDays(2)), md(today.minusDays(1)), md(today)),
				drawn(one(one(main.getWindow().getDecorView(), DataInfoView.class), DiagramXTagView.class)));

		// The start field is moved from two days ago to yesterday, and then the end field from
		// today to yesterday.
		pickDate(diagram, today.minusDays(2).toString(), today.minusDays(1).toString());
		pickDate(diagram, today.toString(), today.minusDays(1).toString());
		click(goButton(diagram));
		settle();
		List<String> hours = drawn(one(one(main.getWindow().getDecorView(), DataInfoView.class), DiagramXTagView.class));
		// A one-day period gives one X label per hour, 00:00 through 23:00.
		assertEquals(24, hours.size());
		assertEquals("00:00", hours.get(0));
		assertEquals("23:00", hours.get(23));
		click(find(main, PieButton.class));
		settle();
		checkTotals(main, 20, today.minusDays(1), today.minusDays(1));
	}

	static String md(LocalDate day) {
		// Dropping the first five characters of an ISO date leaves "MM-dd".
		return day.toString().substring(5);
	}

	@Test
	public void unitsAmpsAndFahrenheit() throws Exception {
		// The member's setting turned to °F on the server, as the settings screen sends it; login stores it.
		HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host") + "/app_api/updateMemberInfo").openConnection();
		c.setDoOutput(true);
		// The body is the form field ActiveData holding the URL-encoded base64 of the JSON;
		// temperature "1" selects Fahrenheit, and login then stores it.
		c.getOutputStream().write(("ActiveData=" + URLEncoder.encode(java.util.Base64.getEncoder().encodeToString(("{\"m_id\":\"1\","
				+ "\"fullname\":\"Alex Chen\",\"gender\":\"1\",\"birthday\":\"1990-5-20\",\"email\":\"demo@example.com\","
				+ "\"temperature\":\"1\",\"display_on_map\":\"1\"}").getBytes()), "UTF-8")).getBytes());
		// Status 200 confirms the server took the change before login reads it.
		assertEquals(200, c.getResponseCode());
		Activity main = app.loginAndSync(AppDriver.EMAIL, AppDriver.PASSWORD);
		history(main);
		click(find(main, SingleComparsionButton.class));
		shadowOf(find(main, ComparisonListView.class)).performItemClick(0);
		click(goButton(find(main, ComparisonView.class)));
		// PSU 12V current and PSU temperature.
		List<FunctionGridView> grids = findAll(main.getWindow().getDecorView(), FunctionGridView.class);
		// Positions 8 and 10 in the first grid are PSU 12V current and PSU temperature.
		grids.get(0).performItemClick(null, 8, 8);
		grids.get(0).performItemClick(null, 10, 10);
		click(find(main, GoButton.class));

		List<DiagramView> charts = findAll(main.getWindow().getDecorView(), DiagramView.class);
		assertEquals("amps", texts(one(charts.get(0), DiagramYTag.class)).get(0));
		Cursor r = db(main).rawQuery("SELECT max(CAST(temp AS REAL)), min(CAST(temp AS REAL)) FROM RECORD WHERE p_id='101' AND date=?",
				new String[] { LocalDate.now().minusDays(1).toString() });
		r.moveToFirst();
		// Celsius readings are converted as C × 9 / 5 + 32, so 40 becomes 104; the minimum comes
		// before the maximum.
		assertEquals(Arrays.asList("°F", number(r.getDouble(1) * 9 / 5 + 32), number(r.getDouble(0) * 9 / 5 + 32)),
				texts(one(charts.get(1), DiagramYTag.class)).subList(0, 3));
		r.close();
	}
}
