/*
 * Drives the settings screen through SettingsUser against a running wallpaper. Each change must
 * reach the stored preferences and also alter the live world at once. Every test gets a fresh host
 * from the field initialisers, so its world starts from the stored values.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.android.gms.ads.AdView;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.data.WallpaperData;
import com.tormera.pagoda.worlds.World;
import com.velsator.saibaba_livewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The host is built before each test, so this world is the one that the settings changes must
	 * reach.
	 */
	private final WallpaperHost host = new WallpaperHost(480, 800);
	private final World world = host.world();

	private TextureRegion region(String name) {
		return world.gameManager.getAtlas().findRegion(name);
	}

	/**
	 * Actors are named prefix, prefix1 and so on up to prefix5, and only the one at index shown
	 * may be visible: assertOnlyShown("moon", 3) wants moon3 alone shown.
	 */
	private void assertOnlyShown(String prefix, int shown) {
		for (int i = 0; i <= 5; i++) {
			String name = i == 0 ? prefix : prefix + i;
			assertEquals(name, i == shown, world.findActor(name).isVisible());
		}
	}

	private static void assertTinted(Group clouds, Color color) {
		for (Actor cloud : clouds.getChildren()) {
			assertEquals(color, cloud.getColor());
		}
	}

	@Test
	public void theScreenOpensWithItsAdsAndTheStoredSettings() {
		// The values are written to the same file before the screen opens, which shows that the
		// screen reads stored values; godOn was not written, so its default is checked.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
				.edit().putString("cloudType", "4").putBoolean("moonOn", false).commit();
		SettingsUser user = new SettingsUser();

		assertTrue(((AdView) user.activity.findViewById(R.id.adView)).isLoading());
		assertEquals("4", ((ListPreference) user.preference("cloudType")).getValue());
		assertFalse(((CheckBoxPreference) user.preference("moonOn")).isChecked());
		assertTrue(((CheckBoxPreference) user.preference("godOn")).isChecked());
	}

	@Test
	public void backgroundTypeSwapsTheBackgroundAndShowsItsMoonAndSai() {
		SettingsUser user = new SettingsUser();

		// Image numbers and stored values are the entry plus 1: entry 2 gives bgPortrait3,
		// World.ID 3, moon3 and sai3.
		user.choose("backgroundType", 2);
		assertSame(region("bgPortrait3"), ((SmartActor) world.findActor("bg")).getTextureRegion());
		assertEquals(3, World.ID);
		assertOnlyShown("moon", 3);
		assertOnlyShown("sai", 3);

		user.choose("backgroundType", 4);
		assertSame(region("bgPortrait5"), ((SmartActor) world.findActor("bg")).getTextureRegion());
		assertOnlyShown("moon", 5);
		assertOnlyShown("sai", 5);
		assertEquals("5", user.stored().getString("backgroundType", null));
	}

	@Test
	public void moonAndGodHideAndShowTheCurrentImages() {
		SettingsUser user = new SettingsUser();
		// Background entry 1 makes moon2 and sai2 the current images that the toggles below act
		// on.
		user.choose("backgroundType", 1);

		user.tap("moonOn");
		assertFalse(world.findActor("moon2").isVisible());
		assertFalse(user.stored().getBoolean("moonOn", true));
		user.tap("moonOn");
		assertTrue(world.findActor("moon2").isVisible());

		user.tap("godOn");
		assertFalse(world.findActor("sai2").isVisible());
		assertFalse(user.stored().getBoolean("godOn", true));
		assertFalse(WallpaperData.getGod());
		assertTrue(WallpaperData.getMoon());
	}

	@Test
	public void cloudSettingsRecountRetintAndRetextureTheClouds() {
		Group clouds = world.findActor("clouds");
		SettingsUser user = new SettingsUser();

		user.slide("cloudNumber", 6);
		assertEquals(6, clouds.getChildren().size);
		assertEquals(6, user.stored().getInt("cloudNumber", 0));

		user.choose("cloudColor", 1);
		assertTinted(clouds, Color.CYAN);
		user.choose("cloudColor", 2);
		assertTinted(clouds, Color.PINK);
		// Entry 0 gives white, and its stored form is "1".
		user.choose("cloudColor", 0);
		assertTinted(clouds, Color.WHITE);
		assertEquals("1", user.stored().getString("cloudColor", null));

		user.choose("cloudType", 1);
		for (Actor cloud : clouds.getChildren()) {
			assertSame(region("cloud2"), ((SmartActor) cloud).getTextureRegion());
			// The retexture also resizes each cloud, and its width must land within about 7 of
			// 133.
			assertEquals(133, cloud.getWidth(), 7.01);
		}
		assertEquals("2", user.stored().getString("cloudType", null));

		// Sliding down to 1 checks that clouds are removed as well as added.
		user.slide("cloudNumber", 1);
		assertEquals(1, clouds.getChildren().size);
	}

	@Test
	public void doubleTapCanBeSwitchedOff() {
		SettingsUser user = new SettingsUser();

		user.tap("doubleTap");
		assertFalse(WallpaperData.getDoubleTap());
		assertFalse(user.stored().getBoolean("doubleTap", true));
	}
}
