/*
 * Points the api.host system property at a local port, then builds HttpSample and waits for an
 * "onFinish" toast before checking the outcome. Two tests start an ApiServer serving a stub JSON
 * file on that port. One of them checks the shown text and log line; the other checks that the
 * request's worker thread ends. The third test leaves the port unbound, so the request can only
 * fail. The property is cleared after every test because system properties are shared by the whole
 * JVM.
 */
package com.melleno.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.melleno.developer.activity.http.HttpSample;
import com.project.util.http.HttpClientUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

/** The samples' Http sample posts through HttpClientUtil to the host that the api.host setting names. */
@RunWith(RobolectricTestRunner.class)
public class HttpSampleTest {
	@After
	public void clearApiHost() {
		System.clearProperty("api.host");
	}

	@Test
	public void showsSuccessWithTheServerAtApiHost() throws Exception {
		int port = freePort();
		ApiServer server = ApiServer.start(port, "stubs/sample-data/data.json");
		try {
			// Set before setup, because the request is expected to begin while the activity is
			// built.
			System.setProperty("api.host", "http://127.0.0.1:" + port);
			HttpSample activity = Robolectric.buildActivity(HttpSample.class).setup().get();
			waitForToast("onFinish");
			assertEquals("onSuccess", ((TextView) activity.findViewById(R.id.http_textview)).getText().toString());
			// The first log line under tag WEI must carry the stub's reply body verbatim.
			assertEquals("onSuccess = {\"device\":\"aPhone\",\"channels\":[]}", ShadowLog.getLogsForTag("WEI").get(0).msg);
		} finally {
			server.stop();
		}
	}

	@Test
	public void workerThreadEndsOnceTheReplyIsIn() throws Exception {
		int port = freePort();
		ApiServer server = ApiServer.start(port, "stubs/sample-data/data.json");
		try {
			System.setProperty("api.host", "http://127.0.0.1:" + port);
			// The thread snapshot taken before the activity starts lets workers count only threads
			// that started afterwards.
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			Robolectric.buildActivity(HttpSample.class).setup();
			waitForToast("onFinish");
			// Polls up to 50 times at 100 ms, about five seconds, for the worker to finish before
			// the final check.
			for (int i = 0; i < 50 && workers(before) > 0; i++)
				Thread.sleep(100);
			assertEquals(0, workers(before));
		} finally {
			server.stop();
		}
	}

	@Test
	public void toastsExceptionWithNothingListeningAtApiHost() throws Exception {
		// The port comes from a socket that freePort has already closed, so nothing listens there.
		// The request fails and must toast "onException".
		System.setProperty("api.host", "http://127.0.0.1:" + freePort());
		Robolectric.buildActivity(HttpSample.class).setup();
		waitForToast("onFinish");
		assertTrue(ShadowToast.showedToast("onException"));
	}

	/** Threads started since before that still run HttpClientUtil's code. */
	private static int workers(Set<Thread> before) {
		int count = 0;
		// A thread counts only if it is new and its current stack trace text names HttpClientUtil,
		// meaning it is still inside that class's code.
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
			if (!before.contains(thread.getKey()) && Arrays.toString(thread.getValue()).contains(HttpClientUtil.class.getName()))
				count++;
		return count;
	}

	private static int freePort() throws IOException {
		// Port 0 makes the OS pick an unused port. try-with-resources closes the socket at once,
		// so the port is free for the caller to use.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** The reply comes on a worker thread, which posts the outcome to the main looper. */
	private static void waitForToast(String text) throws InterruptedException {
		// Up to 300 rounds of 100 ms, about 30 seconds. Each round idles the main looper so the
		// outcome the worker posted can run and show its toast.
		for (int i = 0; i < 300 && !ShadowToast.showedToast(text); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the toast never showed within the wait.
		assertTrue(ShadowToast.showedToast(text));
	}
}
