/*
 * Walks a chain of up to ten screens. For each one, follow advances the main looper by seconds ×
 * 10 turns of 100 ms, sleeping 20 ms of real time per turn. Then show prints the class and its
 * visible non-empty texts, collected depth-first by texts, and saves a PNG of the decor view under
 * target/. The next screen is the activity the current one started, built with that same intent.
 * The chain stops early when no activity, or one without a component, was started. The last
 * activity reached is returned.
 */
package com.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * For the start commands: runs the looper, follows each activity that starts, prints each screen
 * reached and saves a PNG of it under target/.
 */
public class Screens {

	public static Activity follow(Activity activity, String prefix, int seconds) throws Exception {
		for (int step = 1; step <= 10; step++) {
			// The looper's clock moves on by 100 ms a turn while worker threads (HTTP) run for real.
			for (int turn = 0; turn < seconds * 10; turn++) {
				Thread.sleep(20);
				// With seconds 1, this is ten turns: one second of looper time and about 200 ms of
				// real time.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
			show(activity, prefix + "-" + step);
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next == null || next.getComponent() == null)
				return activity;
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		return activity;
	}

	public static void show(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		texts(root, texts);
		System.out.println("Screen " + name + ": " + activity.getClass().getName() + " " + texts);
		// Falls back to 480 by 800 when the decor view has no size yet, because createBitmap
		// rejects a zero dimension.
		int width = root.getWidth() > 0 ? root.getWidth() : 480;
		int height = root.getHeight() > 0 ? root.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		// Creates target/ if it is missing so the file can be opened.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Saved " + file.getAbsolutePath());
	}

	private static void texts(View view, List<String> texts) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), texts);
	}
}
