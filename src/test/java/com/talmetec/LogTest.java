/*
 * Checks that com.talmetec.Log.d writes exactly one debug-level line with the given message under
 * the app tag, read back through Robolectric's ShadowLog.
 */
package com.talmetec;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
	@Test
	public void writesDebugLinesUnderTheAppTag() {
		// Fully qualified to pick this Log over the imported android.util.Log.
		com.talmetec.Log.d("menu opened");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("N. MANDELA APP");
		assertEquals(1, logs.size());
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals("menu opened", logs.get(0).msg);
	}
}
