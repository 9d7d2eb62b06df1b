package com.gallevo.TtDPSG;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.gallevo.TtDPSG.activity.loading.ActivityLoading;
import com.project.Screens;

import apistub.ApiServer;

/**
 * The app's start (README): mvn test -Dtest=AppStart. Starts the stand-in server with the sample
 * data, points api.host at it and launches the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		ApiServer server = ApiServer.start(port, "stubs/sample-data/data.json");
		System.setProperty("api.host", "http://127.0.0.1:" + port);
		try {
			Screens.follow(Robolectric.buildActivity(ActivityLoading.class).setup().get(), "app", 4);
		} finally {
			server.stop();
		}
	}
}
