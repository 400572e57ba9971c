/*
 * Checks the stored settings across two wallpaper starts: the first start writes the defaults into
 * the "preferences" file, and a later start builds its world from the values the settings screen
 * wrote over them.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.worlds.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alone in its class: the stored settings are bound once a JVM, at the first start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSurviveTest {
	@Test
	public void theFirstStartWritesTheDefaultsAndTheNextReadsWhatTheSettingsStored() {
		SharedPreferences stored = RuntimeEnvironment.getApplication()
				.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Nothing is stored before the wallpaper first starts, so the values checked below can
		// only come from that first launch.
		assertFalse(stored.contains("cloudNumber"));

		new WallpaperHost(480, 800);
		assertEquals(3, stored.getInt("cloudNumber", 0));
		assertTrue(stored.getBoolean("moonOn", false));
		assertTrue(stored.getBoolean("doubleTap", false));
		assertEquals("1", stored.getString("cloudType", null));
		assertEquals("1", stored.getString("cloudColor", null));

		SettingsUser user = new SettingsUser();
		user.slide("cloudNumber", 6);
		user.tap("moonOn");
		// List entries count from 0: entry 1 of cloudColor tints the clouds cyan, and entry 2 of
		// cloudType selects the cloud3 region, as checked below.
		user.choose("cloudColor", 1);
		user.choose("cloudType", 2);

		// A second host builds a new world, which has to read the values the settings screen just
		// stored.
		World world = new WallpaperHost(480, 800).world();
		Group clouds = world.findActor("clouds");
		assertEquals(6, clouds.getChildren().size);
		assertFalse(world.findActor("moon").isVisible());
		for (Actor cloud : clouds.getChildren()) {
			assertEquals(Color.CYAN, cloud.getColor());
			assertSame(world.gameManager.getAtlas().findRegion("cloud3"),
					((SmartActor) cloud).getTextureRegion());
		}
	}
}
