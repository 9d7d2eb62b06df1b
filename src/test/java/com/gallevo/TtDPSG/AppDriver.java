package com.gallevo.TtDPSG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.gallevo.TtDPSG.activity.main.ActivityMain;
import com.gallevo.TtDPSG.object.login.home.button.login.LoginButton;
import com.gallevo.TtDPSG.object.login.login.button.submit.SubmitButton;
import com.gallevo.TtDPSG.object.login.login.edit.email.EmailEditText;
import com.gallevo.TtDPSG.object.login.login.edit.password.PasswordEditText;

import com.project.NativeGraphics;

import apistub.ApiServer;

/**
 * Drives the app as its user does, from ActivityLoading, against the stand-in server of stubs/,
 * which it starts on a free port with the sample data and names in api.host.
 */
public class AppDriver {
	public static final String EMAIL = "demo@example.com";
	public static final String PASSWORD = "demo1234";

	public ApiServer server;

	public AppDriver() throws Exception {
		NativeGraphics.warmUp();
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		server = ApiServer.start(port, "stubs/sample-data/data.json");
		System.setProperty("api.host", "http://127.0.0.1:" + port);
	}

	public void stop() {
		server.stop();
		System.clearProperty("api.host");
	}

	/** The looper's clock moves on by 100 ms a turn while worker threads (HTTP) run for real. */
	public static void run(double seconds) throws InterruptedException {
		for (int turn = 0; turn < seconds * 10; turn++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** The activity that the given one started, created and resumed; null when none started. */
	public static Activity next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null)
			return null;
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static <T extends View> T find(Activity activity, Class<T> type) {
		List<T> all = findAll(activity.getWindow().getDecorView(), type);
		assertEquals(type.getName(), 1, all.size());
		return all.get(0);
	}

	public static <T extends View> List<T> findAll(View view, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(view) && view.isShown())
			found.add(type.cast(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
		return found;
	}

	public static void click(View view) throws InterruptedException {
		view.performClick();
		run(0.5);
	}

	/** Like next, after running the looper until the activity has started another (up to the given looper seconds). */
	public static Activity awaitNext(Activity activity, double seconds) throws InterruptedException {
		for (int i = 0; i < seconds * 2 && shadowOf(activity).peekNextStartedActivity() == null; i++)
			run(0.5);
		return next(activity);
	}

	/** From the app's start: home, Login, the account, Submit. */
	public Activity login(String email, String password) throws Exception {
		Activity login = awaitNext(Robolectric.buildActivity(ActivityLoading.class).setup().get(), 30);
		assertNotNull(login);
		click(find(login, LoginButton.class));
		find(login, EmailEditText.class).setText(email);
		find(login, PasswordEditText.class).setText(password);
		click(find(login, SubmitButton.class));
		return login;
	}

	/** Logs the account in and waits for the loading screen's sync to open the main screen. */
	public ActivityMain loginAndSync(String email, String password) throws Exception {
		Activity main = awaitNext(awaitNext(login(email, password), 60), 120);
		run(1);
		return (ActivityMain) main;
	}
}
