package com.gallevo.TtDPSG;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.run;
import static com.gallevo.TtDPSG.HistoryJobsTest.drawn;
import static com.gallevo.TtDPSG.HistoryJobsTest.goButton;
import static com.gallevo.TtDPSG.HistoryJobsTest.ms;
import static com.gallevo.TtDPSG.HistoryJobsTest.one;
import static com.gallevo.TtDPSG.HistoryJobsTest.pickDate;
import static com.gallevo.TtDPSG.HistoryJobsTest.settle;
import static com.gallevo.TtDPSG.HistoryJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.gallevo.TtDPSG.domain.ItemRecord;
import com.gallevo.TtDPSG.object.diagram.total.AnalysisDiagramView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.DataInfoView;
import com.gallevo.TtDPSG.object.diagram.total.datainfo.list.InfoListView;
import com.gallevo.TtDPSG.util.DataUtil;
import com.gallevo.TtDPSG.util.SyncDataUtil;
import com.melleno.diagramview.u66f2u7ddau5716.DiagramView;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView;
import com.melleno.diagramview.u66f2u7ddau5716.ytag.DiagramYTag;
import com.project.util.resolution.SetResolution;

import de.greenrobot.daoexample.DaoMaster;

/** Issue 7: the rules the history charts rest on, through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryRulesTest {
	private FragmentActivity activity;
	private SQLiteDatabase db;
	private final LocalDate today = LocalDate.now();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE).edit().putFloat(SetResolution.RateX, 0.5f).commit();
		// The app keeps its database helper in a static field: a new test's database needs a new one.
		SyncDataUtil.helper = null;
		db = new DaoMaster.DevOpenHelper(activity, "power-db", null).getWritableDatabase();
	}

	@After
	public void tearDown() {
		db.close();
	}

	void device(String id) {
		db.execSQL("INSERT INTO POWER (p_id, p_name, sn, pic) VALUES (?, ?, ?, '')", new Object[] { id, "PSU " + id, "SN" + id });
	}

	/** One reading of a device at the given day and time (HH:mm) with its cost, kWh and seconds of use. */
	void reading(String id, LocalDate day, String time, double cost, double kwh, double second) {
		db.execSQL("INSERT INTO RECORD (p_id, date, date_ms, time, cost, kwh, second) VALUES (?, ?, ?, ?, ?, ?, ?)",
				new Object[] { id, day.toString(), ms(day) + Integer.parseInt(time.substring(0, 2)) * 3600000L
						+ Integer.parseInt(time.substring(3)) * 60000L, time, "" + cost, "" + kwh, "" + second });
	}

	/** A total analysis of the type over the period: its list texts, then the donut's drawn texts. */
	List<String> analysis(int type, LocalDate from, LocalDate to) throws InterruptedException {
		DataInfoView view = new DataInfoView(activity);
		activity.setContentView(view);
		view.setType(type, from.toString(), to.toString());
		settle();
		List<String> texts = texts(one(view, InfoListView.class));
		texts.addAll(drawn(one(view, com.melleno.diagramview.u751cu751cu5708.DiagramView.class)));
		return texts;
	}

	@Test
	public void sumsAndRoundedShares() throws Exception {
		for (String id : new String[] { "1", "2", "3", "4" })
			device(id);
		// Three devices with equal sums round to 33% each: the 1% left goes to the last non-zero one.
		for (String id : new String[] { "1", "2", "3" }) {
			reading(id, today.minusDays(1), "10:00", 0.25, 1, 45000);
			reading(id, today, "10:05", 0.75, 2, 45000);
		}
		// Outside the period: not summed.
		reading("4", today.minusDays(2), "23:55", 9, 9, 9000);
		// In the period with no values: counts as nothing.
		db.execSQL("INSERT INTO RECORD (p_id, date, date_ms, time, cost, kwh, second) VALUES ('4', ?, ?, '11:00', '', '', '')",
				new Object[] { today.toString(), ms(today) + 11 * 3600000L });
		assertEquals(Arrays.asList("1 $", "PSU 1", "1 $", "PSU 2", "1 $", "PSU 3", "0 $", "PSU 4", "33%", "33%", "34%", "3", " $"),
				analysis(18, today.minusDays(1), today));
		// Seconds show as days and hours, the centre as whole hours: 90000 s each is 1 day 1 hrs, 75 hrs in all.
		assertEquals(Arrays.asList("1 day 1 hrs", "PSU 1", "1 day 1 hrs", "PSU 2", "1 day 1 hrs", "PSU 3", "0 hrs", "PSU 4",
				"33%", "33%", "34%", "75", " hrs"), analysis(19, today.minusDays(1), today));
		assertEquals(Arrays.asList("3 kWh", "PSU 1", "3 kWh", "PSU 2", "3 kWh", "PSU 3", "0 kWh", "PSU 4", "33%", "33%", "34%", "9", " kWh"),
				analysis(20, today.minusDays(1), today));
		// The line chart of a period given end first: one point per day and device, the day's sum.
		DataInfoView view = new DataInfoView(activity);
		activity.setContentView(view);
		view.setType(20, today.toString(), today.minusDays(1).toString());
		settle();
		click(one(view, com.gallevo.TtDPSG.object.diagram.total.datainfo.kind.button.line.LineButton.class));
		settle();
		// Y labels: up to the largest daily sum (2 kWh) plus 10%, in five steps from zero.
		assertEquals(Arrays.asList(today.minusDays(1).toString().substring(5), today.toString().substring(5)),
				drawn(one(view, com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView.class)));
		assertEquals(Arrays.asList("kWh", "", "2.2", "1.8", "1.3", "0.9", "0.4"), texts(one(view, DiagramYTag.class)));
		// One day: a point an hour, the empty reading at 11:00 among them.
		view.setType(20, today.toString(), today.toString());
		settle();
		assertEquals(24, drawn(one(view, com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.DiagramXTagView.class)).size());
	}

	@Test
	public void datesWithinTheLastThreeMonths() throws Exception {
		AnalysisDiagramView view = new AnalysisDiagramView(activity);
		activity.setContentView(view);
		view.setType(18);
		run(1);
		pickDate(view, today.toString(), today.plusDays(1).toString());
		click(goButton(view));
		assertEquals(activity.getString(R.string.searhc_over), ShadowToast.getTextOfLatestToast());
		pickDate(view, today.plusDays(1).toString(), today.toString());
		pickDate(view, today.minusDays(2).toString(), today.minusMonths(3).toString());
		click(goButton(view));
		assertEquals(2, ShadowToast.shownToastCount());
		ShadowToast.reset();
		pickDate(view, today.minusMonths(3).toString(), today.minusMonths(3).plusDays(1).toString());
		click(goButton(view));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void fahrenheitAndUnits() {
		ItemRecord r = new ItemRecord();
		r.Temp = 100;
		r.Vga_t = 0;
		r.Cpu_t = 37;
		r.V_i12 = 4.5;
		assertEquals(100, DataUtil.getData(activity, r, 9), 0);
		assertEquals("°C", DataUtil.取得單位(activity, 9, false));
		activity.getSharedPreferences(SetResolution.UserData, Context.MODE_PRIVATE).edit().putBoolean("是否為攝氏", false).commit();
		assertEquals(212, DataUtil.getData(activity, r, 9), 1e-9);
		assertEquals(32, DataUtil.getData(activity, r, 13), 1e-9);
		assertEquals(98.6, DataUtil.getData(activity, r, 17), 1e-9);
		assertEquals(4.5, DataUtil.getData(activity, r, 7), 0);
		for (int type : new int[] { 9, 13, 17 })
			assertEquals("°F", DataUtil.取得單位(activity, type, false));
		for (int type : new int[] { 5, 6, 7, 10, 14 })
			assertEquals("amps", DataUtil.取得單位(activity, type, false));
	}

	/** A watts chart of hourly readings, shown in the layout. */
	DiagramView chart(android.widget.LinearLayout layout, double... readings) {
		DiagramView chart = new DiagramView(activity);
		layout.addView(chart);
		List<ItemRecord> records = new java.util.ArrayList<ItemRecord>();
		for (double watts : readings) {
			ItemRecord r = new ItemRecord();
			r.Watts = watts;
			r.time = "00:00";
			records.add(r);
		}
		chart.setData(records, 8, false, 0, 0);
		return chart;
	}

	@Test
	public void yLabelsFromTheRange() {
		android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
		activity.setContentView(layout);
		DiagramView chart = chart(layout, 10, 60, 35);
		// From the smallest to the largest reading in five steps; a zero reading is the smallest too.
		assertEquals(Arrays.asList("watts", "10", "60", "50", "40", "30", "20"), texts(one((View) chart, DiagramYTag.class)));
		DiagramView longer = chart(layout, 0, 60, 35, 40);
		assertEquals(Arrays.asList("watts", "0", "60", "48", "36", "24", "12"), texts(one((View) longer, DiagramYTag.class)));
		// Each chart labels its own hours, whichever got its data last.
		assertEquals(Arrays.asList("00:00", "00:00", "00:00"), drawn(one((View) chart, DiagramXTagView.class)));
	}
}
