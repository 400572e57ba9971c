/*
 * Starts the wallpaper on surfaces of several sizes and checks the world it builds. It covers the
 * portrait layout at 480x800, the HD positions at 720x1280 and the landscape layout at 800x480. It
 * also checks that frames move birds right and clouds left, and that a cloud which has left the
 * screen comes round again from the right.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.assets.Assets;
import com.tormera.pagoda.worlds.World;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	@Test
	public void theWallpaperStartsAndFramesMoveTheScene() {
		WallpaperHost host = new WallpaperHost(480, 800);
		World world = host.world();

		// Assets.HD follows the surface size: 480x800 leaves it false, and the 720x1280 test below
		// finds it true.
		assertFalse(Assets.HD);
		assertSame(world.gameManager.getAtlas().findRegion("bgPortrait1"),
				((SmartActor) world.findActor("bg")).getTextureRegion());
		assertTrue(world.findActor("moon").isVisible());
		// On a first start only the plain moon shows, and moon1 to moon5 all stay hidden.
		for (int i = 1; i <= 5; i++) {
			assertFalse(world.findActor("moon" + i).isVisible());
		}
		assertEquals(3, host.birds().size());
		Group clouds = world.findActor("clouds");
		assertEquals(2, clouds.getChildren().size);

		Actor bird = host.birds().get(0);
		Actor cloud = clouds.getChildren().get(0);
		float birdX = bird.getX(), cloudX = cloud.getX();
		host.run(1);
		assertTrue(bird.getX() > birdX);
		assertTrue(cloud.getX() < cloudX);
	}

	@Test
	public void aLargeSurfaceTakesTheHdPositions() {
		World world = new WallpaperHost(720, 1280).world();

		assertTrue(Assets.HD);
		assertEquals(120, world.findActor("moon").getX(), 0.01);
		assertEquals(920.6f, world.findActor("moon").getY(), 0.01);
	}

	@Test
	public void aWideSurfaceTakesTheLandscapeLayout() {
		World world = new WallpaperHost(800, 480).world();

		// In landscape there is no bg actor and the world takes no touches, so its birds cannot be
		// tapped.
		assertNull(world.findActor("bg"));
		assertEquals(Touchable.disabled, world.getTouchable());
		assertEquals(155, world.findActor("moon").getX(), 0.01);
		assertEquals(60, world.findActor("moon").getWidth(), 0.01);
	}

	@Test
	public void aCloudThatHasLeftComesRoundAgain() {
		WallpaperHost host = new WallpaperHost(480, 800);
		Actor cloud = ((Group) host.world().findActor("clouds")).getChildren().get(0);

		// Moving the cloud so that its right edge sits at x 1 means half a second of leftward
		// drift takes it past 0. It must then jump to the stage width, 480, and has only drifted a
		// little left of that by the check.
		cloud.setX(1 - cloud.getWidth());
		host.run(0.5f);
		assertTrue(cloud.getX() > 440);
	}
}
