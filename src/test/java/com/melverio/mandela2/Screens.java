package com.melverio.mandela2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens activities as the manifest routes intents, and taps the screen as a user would. */
final class Screens {
	private Screens() {
	}

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> controller(Intent intent) throws Exception {
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup();
	}

	static Activity open(Intent intent) throws Exception {
		return controller(intent).get();
	}

	/** Starts the launcher activity and waits, ten seconds at most, until it asks for more. */
	static Activity launch() throws Exception {
		Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
		for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);// the worker thread posts to the main looper, which runs on idle
			shadowOf(Looper.getMainLooper()).idle();
		}
		return splash;
	}

	/** Opens what the activity asked to start, failing when it asked for nothing. */
	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		return open(intent);
	}

	/** Content's topic and body, as its screen shows them. */
	static String[] shown(Activity content) {
		ViewGroup rl = content.findViewById(R.id.rlcontent);
		return new String[] { ((TextView) rl.getChildAt(rl.getChildCount() - 2)).getText().toString(),
				((TextView) scrollView(content).getChildAt(0)).getText().toString() };
	}

	/** The scroll view that Content adds last to its layout, around the body. */
	static ScrollView scrollView(Activity content) {
		ViewGroup rl = content.findViewById(R.id.rlcontent);
		return (ScrollView) rl.getChildAt(rl.getChildCount() - 1);
	}

	/** Taps the middle of the box that shows the word; the box must be on screen. */
	static void tap(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, word,
				View.FIND_VIEWS_WITH_TEXT);
		for (View box : found)
			if (((TextView) box).getText().toString().equals(word)) {
				assertTrue(word + " is not shown", box.isShown() && box.getHeight() > 0);
				int[] at = new int[2];
				box.getLocationInWindow(at);
				touch(activity, at[0] + box.getWidth() / 2f, at[1] + box.getHeight() / 2f);
				return;
			}
		throw new AssertionError("no box " + word);
	}

	static void touch(Activity activity, float x, float y) {
		View decor = activity.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
