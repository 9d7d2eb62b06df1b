/*
 * Reaches each sample screen the way a user would. open builds a fresh ResolutionSample hub,
 * clicks a row, and builds the activity named by the intent it started. Helpers fake what a device
 * provides: looper time (idle, frames), finger drags (pull), installed apps (installApp), and a
 * MediaStore provider (MediaRows) whose rows point at PNG files written by image. Before every
 * test, NativeGraphics.warmUp runs the first image decode on the test thread. Pixel checks go
 * through near, which allows small channel differences.
 */
package com.melleno.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.project.NativeGraphics;
import com.melleno.developer.activity.appmanager.AppManagerSample;
import com.melleno.developer.activity.galleryview.GalleryViewSample;
import com.melleno.developer.activity.http.HttpSample;
import com.melleno.developer.activity.photo.PhotoSample;
import com.melleno.developer.activity.pulldownlistview.PullDownListViewSample;
import com.melleno.developer.activity.pulldownscrollview.PullDownScrollViewSample;
import com.melleno.developer.activity.resolution.ResolutionSample;
import com.melleno.developer.activity.scrollgridview.ScrollGridViewSample;
import com.melleno.developer.activity.uilistview.UiListViewSample;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The jobs of the samples program, each reached from its start, ResolutionSample. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SamplesTest {

	@Before
	public void warmUp() throws Exception {
		// The warm-up must come before any screen starts an image loader thread, so it runs before
		// each test.
		NativeGraphics.warmUp();
	}

	@Test
	public void hubListsNineSamplesAndOpensEachButKeyBoard() throws Exception {
		// Array index equals the hub row's position. The null at position 5 means that row is
		// expected to start no activity.
		Class<?>[] screens = { HttpSample.class, UiListViewSample.class, PullDownScrollViewSample.class,
				ScrollGridViewSample.class, AppManagerSample.class, null, PhotoSample.class,
				PullDownListViewSample.class, GalleryViewSample.class };
		assertEquals(9, hubList(Robolectric.buildActivity(ResolutionSample.class).setup().get()).getCount());
		for (int position = 0; position < screens.length; position++) {
			Activity screen = open(position);
			// open returns null when no activity was started, so the class is compared as null in
			// that case.
			assertEquals(screens[position], screen == null ? null : screen.getClass());
		}
	}

	@Test
	public void uiListViewShowsThirtyRows() throws Exception {
		ListView list = open(1).findViewById(R.id.main_uiscrollview);
		assertEquals(30, list.getAdapter().getCount());
		// getView with a null convertView builds each row fresh. text casts the row itself, so
		// each row must be a TextView.
		assertEquals("Test 0", text(list.getAdapter().getView(0, null, list)));
		assertEquals("Test 29", text(list.getAdapter().getView(29, null, list)));
	}

	@Test
	public void pullDownScrollViewRefreshesForThreeSeconds() throws Exception {
		Activity screen = open(2);
		TextView label = screen.findViewById(com.melleno.pulldownscrollview.R.id.view_scrollview_headler_textview);
		View header = screen.findViewById(R.id.header);
		// A 400-pixel downward drag starts the refresh.
		pull(screen.findViewById(R.id.mUiScrollView), 400);
		// Unlike idle, frames also draws the decor view every 20 ms while the looper runs.
		frames(screen, 1000);
		assertEquals("Refreshing…", label.getText().toString());
		assertTrue(header.getHeight() > 0);
		// 1000 ms plus 2500 ms is 3.5 seconds in all, past the three-second refresh, so the header
		// must have collapsed to height 0.
		frames(screen, 2500);
		assertEquals(0, header.getHeight());
	}

	@Test
	public void pullDownListViewRefreshesAndLoadsMore() throws Exception {
		Activity screen = open(7);
		ListView list = screen.findViewById(R.id.mPullDownListView);
		// The list's adapter is a HeaderViewListAdapter because of its header and footer views, so
		// the 30 data rows are counted on the wrapped adapter.
		assertEquals(30, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		TextView header = screen.findViewById(com.gallevo.TtDPSG.R.id.view_listview_headler_textview);
		pull(list, 400);
		assertEquals("Refreshing…", header.getText().toString());
		// 3100 ms is just over the three-second refresh, after which the header text returns to
		// its resting prompt.
		idle(3100);
		assertEquals("Pull down to refresh", header.getText().toString());

		TextView footer = screen.findViewById(com.gallevo.TtDPSG.R.id.view_listview_footer_textview);
		// Drags upward up to ten times until the load-more footer shows, since a single drag may
		// not reach the end of 30 rows.
		for (int i = 0; i < 10 && footer.getVisibility() != View.VISIBLE; i++)
			pull(list, -300);
		assertEquals(View.VISIBLE, footer.getVisibility());
		idle(3100);
		assertEquals(View.GONE, footer.getVisibility());
	}

	@Test
	public void appManagerListsAppsAndItsButtonTogglesUserApps() throws Exception {
		// FLAG_SYSTEM marks the first app as a system app; flags 0 makes the second a user app.
		installApp("com.example.system", "System App", ApplicationInfo.FLAG_SYSTEM);
		installApp("com.example.user", "User App", 0);
		Activity screen = open(4);
		ListView list = screen.findViewById(R.id.appmanager_uilistview);
		// The total may include apps the package manager already lists, so the later checks
		// compare counts against it rather than a fixed number.
		int all = list.getAdapter().getCount();
		assertTrue(labels(list).contains("System App") && labels(list).contains("User App"));
		View row = list.getAdapter().getView(0, null, list);
		assertNotNull(((ImageView) row.findViewById(R.id.adapter_app_icon)).getDrawable());

		// The first click must drop the system app and keep the user app. The second click must
		// restore the full count.
		screen.findViewById(R.id.appmanager_button).performClick();
		assertTrue(list.getAdapter().getCount() < all);
		assertTrue(!labels(list).contains("System App") && labels(list).contains("User App"));
		screen.findViewById(R.id.appmanager_button).performClick();
		assertEquals(all, list.getAdapter().getCount());
	}

	@Test
	public void photoAndScrollGridShowOneThumbnailPerFolder() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		final String[][] rows = { { "Camera", image(new File(dir, "a.png"), Color.RED) },
				{ "Download", image(new File(dir, "b.png"), Color.BLUE) } };
		// Registers MediaRows under MediaStore's authority so the samples' media query reaches
		// these rows.
		Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
		MediaRows.rows = rows;
		// The paused executor holds AsyncTask work until runAll. This keeps thumbnail decoding
		// from starting before the grid's count is checked.
		PausedExecutorService decoder = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(decoder);
		// Positions 6 and 3 open the photo and scroll-grid screens; both read the same two
		// provider rows.
		for (int position : new int[] { 6, 3 }) {
			Activity screen = open(position);
			AdapterView<?> grid = screen.findViewById(position == 6 ? R.id.photo_uigridview : R.id.scrollgridview);
			assertEquals(2, grid.getAdapter().getCount());
			// The thumbnails are decoded on the decoder's thread, then handed to the main looper.
			decoder.runAll();
			// idle(0) runs only tasks already due, which includes the decoded thumbnails handed to
			// the main looper.
			idle(0);
			for (int i = 0; i < 2; i++) {
				View cell = grid.getChildAt(i);
				assertEquals(rows[i][0], text(cell.findViewById(R.id.adapter_photo_text)));
				Bitmap thumbnail = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.adapter_photo_image)).getDrawable()).getBitmap();
				// Only the top-left pixel is checked, against the colour its file was filled with.
				assertTrue(near(i == 0 ? Color.RED : Color.BLUE, thumbnail.getPixel(0, 0)));
			}
		}
	}

	@Test
	public void galleryShowsTheSevenImages() throws Exception {
		// The expected top-left colour of each of the gallery's seven images, in adapter order.
		int[] colors = { Color.rgb(230, 60, 60), Color.rgb(240, 150, 40), Color.rgb(230, 210, 50),
				Color.rgb(70, 180, 80), Color.rgb(60, 170, 200), Color.rgb(60, 80, 210), Color.rgb(160, 70, 190) };
		AdapterView<?> gallery = open(8).findViewById(R.id.gallery_galleryview);
		assertEquals(7, gallery.getAdapter().getCount());
		for (int i = 0; i < 7; i++) {
			ImageView image = gallery.getAdapter().getView(i, null, gallery).findViewById(R.id.adapter_galleryview_image);
			assertTrue(near(colors[i], ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0)));
		}
	}

	/** MediaStore as the device gives it to the samples' query: one row per image folder. */
	public static class MediaRows extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider instance itself. It must be set before
		 * the first query; a null array makes the loop throw NullPointerException.
		 */
		static String[][] rows;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The two columns are the folder name and the file path, in the order each row's array
			// holds them.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA });
			for (String[] row : rows)
				cursor.addRow(row);
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * Only query serves data; these operations return null or 0 and change nothing.
		 */
		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Starts the samples program, taps the hub's row and builds the screen it starts (null if none). */
	private static Activity open(int position) throws Exception {
		ResolutionSample hub = Robolectric.buildActivity(ResolutionSample.class).setup().get();
		// Idling lets the hub's list lay out its rows, since the click below needs the child view
		// at that position.
		idle(0);
		ListView list = hubList(hub);
		// Passes the row view, its position, and the position again as the row id.
		list.performItemClick(list.getChildAt(position), position, position);
		// The shadow returns the intent the hub started, or null when the tapped row started
		// nothing.
		Intent intent = shadowOf(hub).getNextStartedActivity();
		if (intent == null)
			return null;
		// The started activity is built from the intent's class name and the intent itself, so it
		// reads the same intent a device would deliver.
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// 100 ms of looper time lets work posted during startup run before the caller checks the
		// screen.
		idle(100);
		return screen;
	}

	private static ListView hubList(Activity hub) {
		return hub.findViewById(R.id.resolution_uilistview);
	}

	private static void idle(long millis) {
		// idleFor moves the main looper's clock forward by millis and runs every task that becomes
		// due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the looper for millis, drawing the screen each frame as the display would. */
	private static void frames(Activity screen, long millis) {
		View root = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's size, so the screen must already be laid out.
		// createBitmap rejects a zero width or height.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		// One frame per 20 ms; for example, 1000 ms gives 50 idle-and-draw rounds.
		for (long time = 0; time < millis; time += 20) {
			idle(20);
			root.draw(canvas);
		}
	}

	/** A finger drag of dy pixels (down when positive) in steps, then let go. */
	private static void pull(View view, int dy) {
		long time = SystemClock.uptimeMillis();
		// A downward drag starts at y 20 and an upward one at y 420, so both stay near the view. A
		// drag of -300 from 420 ends at 120.
		int y = dy > 0 ? 20 : 420;
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, y, 0));
		for (int step = 1; step <= 10; step++) {
			idle(20);
			// Ten moves each add a tenth of dy with integer division. With dy 400 from y 20, the
			// moves go 60, 100, and so on up to 420.
			view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y + dy * step / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y + dy, 0));
		idle(20);
	}

	/** Colours equal but for JPEG's rounding (the disk cache keeps JPEG). */
	private static boolean near(int a, int b) {
		// Sums the absolute red, green and blue differences. For example, (255,0,0) against
		// (250,3,2) differs by 10, which is under 24.
		return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
				+ Math.abs(Color.blue(a) - Color.blue(b)) < 24;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static java.util.List<String> labels(ListView list) {
		java.util.List<String> labels = new java.util.ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			labels.add(text(list.getAdapter().getView(i, null, list).findViewById(R.id.adapter_app_name)));
		return labels;
	}

	private static void installApp(String packageName, String label, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = flags;
		// Installed through the shadow package manager, so the app manager sees the package as on
		// a device.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static String image(File file, int color) throws Exception {
		// A 64 by 48 bitmap in one colour, saved as lossless PNG. Any difference near must allow
		// comes from later steps.
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The path becomes the DATA column value the samples decode.
		return file.getPath();
	}
}
