/*
 * Checks the launcher flow: the splash lasts at least three seconds, then opens a Did You Know
 * entry taken from the hotspots asset; also checks that the splash's options menu holds one
 * Settings item.
 */
package com.melverio.mandela2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.widget.PopupMenu;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void launchShowsSplashForThreeSecondsThenADidYouKnowEntry() throws Exception {
		long start = System.nanoTime();
		Activity splash = Screens.launch();
		// Nanoseconds divided by a million give milliseconds, so the launch must take at least
		// 3000.
		assertTrue((System.nanoTime() - start) / 1000000 >= 3000);
		assertTrue(splash.isFinishing());
		String[] shown = Screens.shown(Screens.next(splash));
		assertEquals("Did You Know?", shown[0]);
		String body = shown[1];
		assertFalse(body.contains("#"));
		InputStream in = splash.getAssets().open("hotspots.txt");
		// The \A delimiter makes the whole stream one token.
		String file = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		// The body carries no '#' yet follows one in the file, so it is the text after a marker.
		assertTrue(body, file.contains("#" + body));
	}

	@Test
	public void optionsMenuHasTheSettingsItem() {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Menu menu = new PopupMenu(splash, splash.getWindow().getDecorView()).getMenu();
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}
}
