/*
 * Drives Content through Robolectric, opened either from the splash's launch or from a tapped menu
 * category, and checks where Home and Exit lead, the error mark for an out-of-range category, and
 * how the scroll view fits a long body.
 */
package com.melverio.mandela2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	@Test
	public void didYouKnowHomeOpensTheMenuAndExitOpensNothing() throws Exception {
		// Launch waits until the splash asks to start something; that intent is read once and
		// reused below to open a second Content.
		Intent fromSplash = shadowOf(Screens.launch()).getNextStartedActivity();
		Activity content = Screens.open(fromSplash);
		Screens.tap(content, "Home");
		assertTrue(content.isFinishing());
		assertTrue(Screens.next(content) instanceof TheMenu);
		content = Screens.open(fromSplash);
		Screens.tap(content, "Exit");
		assertTrue(content.isFinishing());
		// Null here means Exit finished Content without starting anything.
		assertNull(shadowOf(content).getNextStartedActivity());
	}

	@Test
	public void categoryHomeAndExitGoBackToTheMenu() throws Exception {
		Intent intent = TheMenuTest.category(0);
		for (String word : new String[] { "Home", "Exit" }) {
			Activity content = Screens.open(intent);
			Screens.tap(content, word);
			assertTrue(content.isFinishing());
			assertNull(shadowOf(content).getNextStartedActivity());
		}
	}

	@Test
	public void categoryPastTheLastSectionShowsTheErrorMark() throws Exception {
		// Category rows run from 0 to 9, so 10 is one past the last section.
		Intent intent = TheMenuTest.category(0).putExtra("CategoryId", 10);
		assertEquals("!", Screens.shown(Screens.open(intent))[1]);
	}

	@Test
	public void longBodyScrollViewEndsAtTheBottomPadding() throws Exception {
		// Two hundred lines make the body taller than the screen, so the layout bounds the scroll
		// view's height.
		String[] shown = { "Did You Know?", "A long entry.\n".repeat(200) };
		ActivityController<Activity> controller = Screens.controller(
				new Intent(MyActivities.maincontent).putExtra("ToDisplay", shown));
		controller.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		View rl = controller.get().findViewById(R.id.rlcontent);
		View sv = Screens.scrollView(controller.get());
		assertTrue(rl.getPaddingBottom() > 0);
		// The scroll view's bottom must meet the layout's inner bottom edge, within one pixel.
		assertEquals(rl.getHeight() - rl.getPaddingBottom(), sv.getY() + sv.getHeight(), 1);
	}
}
