/*
 * Checks two rules beneath the app's screens: how AnalyzeJson turns a login reply into an alert or
 * a success, and how SyncDataUtil writes a sync reply into the local database. The first test
 * sends a real refused login through ApiHttpClick, so the retry button can be seen to repeat the
 * request, then feeds reply strings straight to analyzeApiCheckLogin. The sync helper runs
 * SyncDataUtil with a listener and polls until onFinished reports, so the second test can read the
 * tables right after each call. Alert text and buttons are read through LoginJobsTest's alert,
 * button and count helpers.
 */
package com.gallevo.TtDPSG;

import static com.gallevo.TtDPSG.AppDriver.click;
import static com.gallevo.TtDPSG.AppDriver.run;
import static com.gallevo.TtDPSG.LoginJobsTest.alert;
import static com.gallevo.TtDPSG.LoginJobsTest.button;
import static com.gallevo.TtDPSG.LoginJobsTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.SyncDataUtil;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.RequestParams;

/** Issue 6: the rules under its jobs, how replies are read and how a sync writes. */
@RunWith(RobolectricTestRunner.class)
public class ReplyAndSyncRulesTest {
	@Test
	public void refusalsShowTheirTextAndRetrySendsAgain() throws Exception {
		// Created for its server, whose paths list records each request path; stopped in finally
		// even when an assertion fails.
		AppDriver app = new AppDriver();
		try {
			final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			final ApiHttpClick httpClick = new ApiHttpClick();
			RequestParams params = new RequestParams();
			// ActiveData carries the login JSON in Base64; the reply this draws is expected to
			// carry code 002's text.
			params.put("ActiveData", Base64.encodeToString("{\"account\":\"demo@example.com\",\"password\":\"no\"}".getBytes(), Base64.DEFAULT));
			// onSuccess passes the raw reply to an AnalyzeJson built with the same httpClick, so
			// the alert's retry can resend through it.
			httpClick.httpClickApi(activity, "https://service.example/app_api/checkLogin", params, new HttpClientUtil.ResponseListener() {
				public void onSuccess(String respon) {
					new AnalyzeJson(activity, httpClick).analyzeApiCheckLogin(respon);
				}

				public void onCheckIntenternet() {
				}

				public void onFinish() {
				}

				public void onTimeout() {
				}

				public void onFailure(int state) {
				}

				public void onException(String error) {
				}
			});
			// The refusal shows code 002's text with a retry button; clicking retry sends
			// checkLogin again, so the server has seen that path twice.
			assertEquals(activity.getString(R.string.api_result_msg_002), alert(activity.getString(R.string.alert_button_retry)));
			click(button(0));
			alert();
			assertEquals(2, Collections.frequency(app.server.paths, "/app_api/checkLogin"));

			// Each error code has its own string, paired by index with texts; every such reply
			// returns false and raises an alert with a retry button.
			String[] codes = { "002", "003", "004", "005", "006", "007", "008", "009", "010", "101" };
			int[] texts = { R.string.api_result_msg_002, R.string.api_result_msg_003, R.string.api_result_msg_004,
					R.string.api_result_msg_005, R.string.api_result_msg_006, R.string.api_result_msg_007,
					R.string.api_result_msg_008, R.string.api_result_msg_009, R.string.api_result_msg_010,
					R.string.api_result_msg_101 };
			for (int i = 0; i < codes.length; i++) {
				assertFalse(new AnalyzeJson(activity, httpClick).analyzeApiCheckLogin("{\"Result_Code\":\"" + codes[i] + "\"}"));
				assertEquals(activity.getString(texts[i]), alert(activity.getString(R.string.alert_button_retry)));
			}
			// An unknown code such as 999 still raises an alert, but its text is empty.
			new AnalyzeJson(activity, httpClick).analyzeApiCheckLogin("{\"Result_Code\":\"999\"}");
			assertEquals("", alert());

			// Data may come as an object or as a string holding one.
			for (String data : new String[] { "{\"m_id\":\"7\"}", "\"{\\\"m_id\\\":\\\"7\\\"}\"" }) {
				// Either form of Data, after a 001 code, makes analyzeApiCheckLogin return true
				// and getValue return m_id 7.
				AnalyzeJson analyze = new AnalyzeJson(activity, httpClick);
				assertTrue(analyze.analyzeApiCheckLogin("{\"Result_Code\":\"001\",\"Data\":" + data + "}"));
				assertEquals("7", analyze.getValue("m_id"));
			}
		} finally {
			app.stop();
		}
	}

	/**
	 * Runs one sync of the given reply and returns what onFinished reported, waiting at most 20
	 * half-second runs; if the listener never fires, result.get(0) throws and the test fails.
	 * setDevOpenHelper is given the reply before execute.
	 */
	static boolean sync(String reply) throws Exception {
		// A list, so the anonymous listener can record its value from inside.
		final List<Boolean> result = new ArrayList<Boolean>();
		SyncDataUtil sync = new SyncDataUtil(RuntimeEnvironment.getApplication());
		sync.setDevOpenHelper(reply);
		sync.setOnSyncFinishListener(new SyncDataUtil.OnSyncFinishListener() {
			public void onProgress(int value) {
			}

			public void onFinished(boolean finish) {
				result.add(finish);
			}
		});
		sync.execute(reply);
		for (int i = 0; i < 20 && result.isEmpty(); i++)
			run(0.5);
		return result.get(0);
	}

	@Test
	public void syncReplacesDevicesAndKeepsOneReadingPerMinute() throws Exception {
		// The last reading has no date: it is skipped.
		assertTrue(sync("{\"Result_Code\":\"001\",\"Data\":{\"PowerList\":[{\"p_id\":\"7\",\"RecordList\":["
				+ "{\"date\":\"2024-03-01 12:30:45\",\"watts\":\"100\"},{\"date\":\"2024-03-01 12:30:59\",\"watts\":\"200\"},"
				+ "{\"date\":\"2024-03-01 12:35\",\"watts\":\"300\"},{\"watts\":\"400\"}]}]}}"));
		// The readings at 12:30:45 and 12:30:59 fall in one minute, so only the first, 100 watts,
		// is stored, with its time cut to 12:30; adding the 12:35 reading makes 2 rows.
		assertEquals(1, count("SELECT COUNT(*) FROM POWER WHERE p_id = '7'"));
		assertEquals(1, count("SELECT COUNT(*) FROM RECORD WHERE p_id = '7' AND date = '2024-03-01' AND time = '12:30' AND watts = '100'"));
		assertEquals(2, count("SELECT COUNT(*) FROM RECORD"));

		// A reply listing only device 8 removes device 7 from POWER, yet RECORD keeps its 2 rows,
		// so readings stay when their device goes.
		assertTrue(sync("{\"Result_Code\":\"001\",\"Data\":{\"PowerList\":[{\"p_id\":\"8\"}]}}"));
		assertEquals(0, count("SELECT COUNT(*) FROM POWER WHERE p_id = '7'"));
		assertEquals(1, count("SELECT COUNT(*) FROM POWER WHERE p_id = '8'"));
		assertEquals(2, count("SELECT COUNT(*) FROM RECORD"));

		// A 001 reply whose Data has no PowerList makes the sync report false.
		assertFalse(sync("{\"Result_Code\":\"001\",\"Data\":{}}"));
	}
}
