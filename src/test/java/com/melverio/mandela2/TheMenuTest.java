/*
 * Checks TheMenu's ten rows and their text colours, that Back and Exit finish it, and that the
 * last category sends an intent by action whose Content shows only its own section. The category
 * helper is shared with ContentTest, which opens the intent it returns.
 */
package com.melverio.mandela2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TheMenuTest {
	private static final int[] COLOURS = { -3593950, -16640, -10263709, -12887655, -3568745,
			-3593950, -16640, -12887655, -3568745, -10263709 };

	static Activity menu() throws Exception {
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), TheMenu.class));
	}

	/** Taps category n in the menu and returns the intent that the menu sends. */
	static Intent category(int n) throws Exception {
		Activity menu = menu();
		ListView list = menu.findViewById(R.id.menuList);
		// A null view is passed; the click goes by position n and that row's id.
		list.performItemClick(null, n, list.getItemIdAtPosition(n));
		// Reading the started intent consumes it from the menu's record.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void showsTenColouredRowsAndBackAndExitFinishIt() throws Exception {
		Activity menu = menu();
		ListView list = menu.findViewById(R.id.menuList);
		assertEquals(10, list.getCount());
		for (int n = 0; n < 10; n++) {
			// A null convert view makes the adapter build a fresh row.
			TextView row = (TextView) list.getAdapter().getView(n, null, list);
			assertEquals(COLOURS[n], row.getCurrentTextColor());
		}
		// A touch near the top centre of the window must not finish the menu.
		Screens.touch(menu, menu.getWindow().getDecorView().getWidth() / 2f, 40);
		assertFalse(menu.isFinishing());
		Screens.tap(menu, "Back");
		assertTrue(menu.isFinishing());
		// A fresh menu is opened, since the first is already finishing.
		Activity other = menu();
		Screens.tap(other, "Exit");
		assertTrue(other.isFinishing());
	}

	@Test
	public void lastCategoryOpensItsOwnSectionThroughTheAction() throws Exception {
		Intent intent = category(9);
		assertEquals("com.melverio.mandela2.Content", intent.getAction());
		String[] shown = Screens.shown(Screens.open(intent));
		assertEquals("Influence and Legacy", shown[0]);
		String body = shown[1];
		assertTrue(body, body.startsWith("#Influence and Legacy\n"));
		assertTrue(body, body.contains("father of the nation"));
		// No later line begins with '#', so the body holds a single section.
		assertFalse(body, body.contains("\n#"));
	}
}
