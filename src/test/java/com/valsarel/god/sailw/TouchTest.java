/*
 * Sends taps through the host's engine. A double tap on empty sky starts LiveWallpaperSettings in
 * a new task unless doubleTap is off. Tapping a bird sends all three off the right edge, and they
 * later come back to their loop.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.data.WallpaperData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {
	private final WallpaperHost host = new WallpaperHost(480, 800);

	private Intent startedActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void doubleTapOnTheSkyOpensTheSettings() {
		// Each tap draws two frames of 0.01 seconds, so these two taps come about 0.02 seconds
		// apart and count as a double tap.
		host.tap(240, 200);
		host.tap(240, 200);

		Intent intent = startedActivity();
		assertEquals(LiveWallpaperSettings.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void aSingleTapOrTheSettingOffOpensNothing() {
		host.tap(240, 200);
		host.run(1);
		assertNull(startedActivity());

		WallpaperData.setDoubleTap(false);
		host.tap(240, 200);
		host.tap(240, 200);
		assertNull(startedActivity());
	}

	@Test
	public void tappingABirdSendsAllThreeDashingOffThenBackToTheirLoop() {
		host.run(2);
		List<SmartActor> birds = host.birds();
		SmartActor bird = birds.get(0);
		// The bird's centre is tapped twice, a second apart; after that each bird holds exactly
		// one action and animates at 0.1 seconds a frame.
		host.tap(bird.getX() + bird.getWidth() / 2, bird.getY() + bird.getHeight() / 2);
		host.run(1);
		host.tap(bird.getX() + bird.getWidth() / 2, bird.getY() + bird.getHeight() / 2);
		for (SmartActor each : birds) {
			assertEquals(1, each.getActions().size);
			assertEquals(0.1f, each.getAnimation().getFrameDuration(), 1e-6);
		}

		host.run(3);
		// After 3 seconds the lead bird stands two widths past the 480 edge, and each of the
		// others trails by one bird width.
		float exit = 480 + 2 * bird.getWidth();
		assertEquals(exit, birds.get(0).getX(), 0.5f);
		assertEquals(exit - birds.get(1).getWidth(), birds.get(1).getX(), 0.5f);
		assertEquals(exit - birds.get(1).getWidth() - birds.get(2).getWidth(), birds.get(2).getX(), 0.5f);

		// 20.2 more seconds bring the bird back left of the screen at a frame duration of 0.168,
		// and then it moves right again.
		host.run(20.2f);
		float start = bird.getX();
		assertTrue(start < 0);
		assertEquals(0.168f, bird.getAnimation().getFrameDuration(), 1e-6);
		host.run(1);
		assertTrue(bird.getX() > start);
	}
}
