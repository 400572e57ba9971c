/*
 * Starts SetWallpaperActivity and checks all it does: it opens the live wallpaper chooser in a new
 * task, shows a toast that begins "Choose " and finishes.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {
	@Test
	public void theLauncherOpensTheChooserShowsItsToastAndFinishes() {
		// setup drives the activity through its whole start, so every step it takes on starting
		// has run before the checks.
		SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();

		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, intent.getAction());
		// The new-task flag is tested as one bit, since other flags may be set with it.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Choose "));
		assertTrue(activity.isFinishing());
	}
}
