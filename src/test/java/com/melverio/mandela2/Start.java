package com.melverio.mandela2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in Robolectric, its host here: does the launcher's part and prints the screen
 * that the splash opens. Run with mvn test -Dtest=Start; mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		String[] shown = Screens.shown(Screens.next(Screens.launch()));
		System.out.println(shown[0]);
		System.out.println(shown[1]);
	}
}
