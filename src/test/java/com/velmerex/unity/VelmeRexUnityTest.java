/*
 * Checks that setting a context on VelmeRexUnity with debug on brings up an ad dialog. It clicks
 * Download and checks that the click is logged, then makes further calls until the newest log
 * entry reports that no ad is left.
 */
package com.velmerex.unity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VelmeRexUnityTest {
	@Test
	public void showsEachAdOnceThenNone() {
		VelmeRexUnity.setDebug(true);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		VelmeRexUnity.setContext(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs pending main-looper work so the click's callbacks and log writes finish before the
		// next calls.
		ShadowLooper.idleMainLooper();
		// These two further calls exhaust the ads, so the last log entry checked below is the
		// no-more-ads message.
		VelmeRexUnity.setContext(activity);
		VelmeRexUnity.setContext(activity);
		assertFalse(ShadowLog.getLogsForTag("CrossPromote").isEmpty());
		var logs = ShadowLog.getLogsForTag("VelmeRexUnity");
		// Expects the click message to be the third entry under this tag, so an extra log line
		// earlier in the flow would shift it.
		assertEquals("Download clicked!", logs.get(2).msg);
		assertEquals("Ad not loaded or no more ads available for today!", logs.get(logs.size() - 1).msg);
	}
}
