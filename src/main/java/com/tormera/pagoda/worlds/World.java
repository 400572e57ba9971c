/*
 * Builds and runs an animated live-wallpaper scene as a scene2d group, and the constructor picks
 * its layout once by comparing width to height. Portrait mode layers a background, drifting
 * clouds, six moon and six "sai" variants, a rainbow and three animated birds that loop across the
 * screen. Landscape mode uses a stretched background, one moon, one sai and clouds. WallpaperData
 * settings decide initial visibility and the cloud count, type and colour, and SettingListener
 * handlers re-read them later to swap backgrounds, variants and clouds in place. Tapping any bird
 * speeds the flock up for one crossing before its normal loop is rebuilt, and act advances
 * everything only while the game manager reports GAME_RUNNING.
 */
package com.tormera.pagoda.worlds;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.tormera.pagoda.assets.Assets;
import com.tormera.pagoda.data.WallpaperData;
import com.tormera.pagoda.events.SettingListener;
import com.tormera.pagoda.managers.GameManager;
import com.tormera.pagoda.models.Cloud;
import com.moribitotech.mtx.animation.AnimationCreator;
import com.moribitotech.mtx.game.GameState;
import com.moribitotech.mtx.scene2d.AbstractWorldScene2d;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.moribitotech.mtx.settings.AppSettings;

import java.util.ArrayList;
import java.util.Random;

/**
 * Scene group whose children, actions and listeners are all created during construction; the
 * fields keep references so the background listener and handleClick can reach the same actors
 * later.
 */
public class World extends AbstractWorldScene2d {

	/**
	 * Portrait actors; moon through moon5 share one texture, size and start position but get
	 * different motions, and the background listener shows at most one of them at a time.
	 */
	private SmartActor bg, moon, moon1, moon2, moon3, moon4, moon5, bird2,
			bird3;
	/**
	 * Reusable action definitions; flyingAction_bird2 is reassigned each time bird2's normal loop
	 * is rebuilt after a tap.
	 */
	Action fadInOut, fadInOutMove, flyingAction_bird2, flyingFastAction_bird2,
			flyingFastAction_bird3, moonMove;
	/**
	 * Lead bird; bird2 and bird3 derive their start points and targets from its width, so the
	 * three keep a fixed formation.
	 */
	private SmartActor Bird;
	/**
	 * Supplies the texture atlas, the stage size used for cloud placement and the game state
	 * checked in act.
	 */
	public GameManager gameManager;

	/**
	 * Every cloud created by setUpClouds across all calls, in creation order; it mirrors the
	 * clouds group so the cloud listener can retexture them and trim both from the end.
	 */
	private ArrayList<Cloud> cloudArray = new ArrayList<Cloud>();
	/**
	 * Group that holds only clouds and carries the single listener that re-applies cloud settings.
	 */
	private AbstractWorldScene2d clouds;
	TextureRegion background;
	/**
	 * Seconds for a bird's normal crossing; after a tap one crossing uses flyingFastDuration, 3
	 * seconds, instead.
	 */
	public int flyingDuration = 10;
	public int flyingFastDuration = 3;
	Action flyingAction_bird3;
	/**
	 * Forever loops attached to bird3 and Bird; handleClick and the end runnables replace them
	 * with newly built instances rather than restarting the old ones.
	 */
	Action flyingAction;
	Action flyingFastAction;

	private Image rainbow;
	Image sai, sai1, sai2, sai3, sai4, sai5;

	/**
	 * Last background type applied by the portrait background listener, 1 to 5; static, so every
	 * World shares it, and it stays 0 until the first background event.
	 */
	public static int ID;

	/**
	 * The number of frames in each bird strip, used by every animation build.
	 */
	int numberOfFrame = 8;
	/**
	 * Seconds per animation frame: with 8 frames one cycle lasts 1.344 s at 0.168 and 0.8 s at the
	 * 0.1 used after a tap. The value is passed when an animation is built, so changing the field
	 * only affects animations built afterwards.
	 */
	float frameDuration = 0.168f;
	Random random = new Random();

	/**
	 * Bounds for the draw nextInt(max - min + 1) + min in setUpClouds, which yields 1 to 5
	 * inclusive.
	 */
	int min = 1;
	int max = 5;

	boolean touchdown;

	/**
	 * A width equal to the height counts as landscape; only a strictly taller area gets the
	 * portrait scene.
	 */
	public World(GameManager gameManager, float x, float y, float width,
			float height) {
		super(x, y, width, height);

		this.gameManager = gameManager;
		if (width >= height) {
			setUpLandscapeMode();

		} else {
			setUpPortraitMode();
		}

	}

	/**
	 * Builds the portrait scene in this order: background, first clouds, moon variants, second
	 * clouds, sai variants, rainbow, then the three birds. The listeners on bg, the moons and the
	 * sai images read fields at event time, so they rely on every field being assigned by the end
	 * of this method.
	 */
	public void setUpPortraitMode() {
		// Cloud layer sized to the whole screen; touch is disabled so neither it nor any cloud
		// becomes a hit target.
		clouds = new AbstractWorldScene2d(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		clouds.setName("clouds");
		clouds.setTouchable(Touchable.disabled);

		// The same two loops are built inline for the sai images below: a 55-second fade cycle (25
		// s out, 5 s hold, 25 s in) and a 40-second drift between x 0 and x 100 at y 450 with a
		// fade in each half.
		fadInOut = Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25)));
		
		fadInOutMove = Actions.forever(Actions.sequence(Actions.parallel(
				Actions.moveTo(0, 450, 20), Actions.fadeOut(20)),
				Actions.parallel(Actions.moveTo(100, 450, 20),
						Actions.fadeIn(20))));

		// Full-screen background actor; it starts on bgPortrait1 and the listener below swaps its
		// region by background type.
		bg = new SmartActor(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				null, true);
		bg.setTextureRegion(gameManager.getAtlas().findRegion("bgPortrait1"),
				true);
		bg.setPosition(0, 0);
		bg.setName("bg");

		bg.setTouchable(Touchable.disabled);

		// Every sai variant uses the same sai1 region at scale 1.3; they differ only in motion and
		// position.
		sai = new Image(gameManager.getAtlas().findRegion("sai1"));
		sai.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25))));
		sai.setScale(1.3f);

		// Stored asset coordinates are multiplied by the AppSettings world ratios, so the
		// placement follows the screen size.
		sai.setPosition(Assets.saiPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.saiPortraitY * AppSettings.getWorldPositionYRatio());
		sai.setName("sai");
		sai.setTouchable(Touchable.disabled);
		// Flips this image's visibility whenever the listener handles an event, finding it by name
		// through GameManager.getWorld(); the string must match the setName call and stay unique
		// among the world's children, and returning true marks the event handled.
		sai.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai").isVisible()) {
					GameManager.getWorld().findActor("sai").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai").setVisible(true);

				}
				return true;
			}
		});

		// With the moon setting off, each sai and moon variant starts hidden, and because the
		// background listener only swaps variants when one is already visible, they stay hidden
		// through background changes.
		if (!WallpaperData.getMoon()) {
			sai.setVisible(false);
		}

		sai1 = new Image(gameManager.getAtlas().findRegion("sai1"));
		sai1.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25))));
		sai1.setScale(1.3f);

		sai1.setPosition(Assets.saiPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.saiPortraitY * AppSettings.getWorldPositionYRatio());
		sai1.setName("sai1");
		sai1.setTouchable(Touchable.disabled);
		sai1.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai1").isVisible()) {
					GameManager.getWorld().findActor("sai1").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai1").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			sai1.setVisible(false);
		}

		sai2 = new Image(gameManager.getAtlas().findRegion("sai1"));
		// sai2 drifts instead of fading in place: 20 s to (0,450) while fading out, then 20 s to
		// (100,450) while fading in. These targets are absolute and unscaled, so the start
		// position set below only matters until the first leg ends.
		sai2.addAction(Actions.forever(Actions.sequence(Actions.parallel(
				Actions.moveTo(0, 450, 20), Actions.fadeOut(20)),
				Actions.parallel(Actions.moveTo(100, 450, 20),
						Actions.fadeIn(20)))));
		sai2.setScale(1.3f);

		sai2.setPosition(Assets.saiPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.saiPortraitY * AppSettings.getWorldPositionYRatio());
		sai2.setName("sai2");
		sai2.setTouchable(Touchable.disabled);
		sai2.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai2").isVisible()) {
					GameManager.getWorld().findActor("sai2").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai2").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			sai2.setVisible(false);
		}

		sai3 = new Image(gameManager.getAtlas().findRegion("sai1"));
		sai3.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25))));
		sai3.setScale(1.3f);

		// Places sai3 to sai5 near the centre: x is half the screen width (integer division) minus
		// width / 1.6, e.g. 720 wide and 200 px gives 360 - 125 = 235, while the image draws at
		// 1.3 times that width. They use sai's size, which matches their own because all use the
		// same region.
		sai3.setPosition(Gdx.graphics.getWidth() / 2 - (sai.getWidth() / 1.6f),
				Gdx.graphics.getHeight() / 2 - (sai.getHeight()) / 1.6f);
		sai3.setName("sai3");
		sai3.setTouchable(Touchable.disabled);
		sai3.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai3").isVisible()) {
					GameManager.getWorld().findActor("sai3").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai3").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			sai3.setVisible(false);
		}

		sai4 = new Image(gameManager.getAtlas().findRegion("sai1"));
		sai4.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25))));
		sai4.setScale(1.3f);

		sai4.setPosition(Gdx.graphics.getWidth() / 2 - (sai.getWidth() / 1.6f),
				Gdx.graphics.getHeight() / 2 - (sai.getHeight()) / 1.6f);
		sai4.setName("sai4");
		sai4.setTouchable(Touchable.disabled);
		sai4.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai4").isVisible()) {
					GameManager.getWorld().findActor("sai4").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai4").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			sai4.setVisible(false);
		}

		sai5 = new Image(gameManager.getAtlas().findRegion("sai1"));
		sai5.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(25),
				Actions.delay(5), Actions.fadeIn(25))));
		sai5.setScale(1.3f);

		sai5.setPosition(Gdx.graphics.getWidth() / 2 - (sai.getWidth() / 1.6f),
				Gdx.graphics.getHeight() / 2 - (sai.getHeight()) / 1.6f);
		sai5.setName("sai5");
		sai5.setTouchable(Touchable.disabled);
		sai5.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("sai5").isVisible()) {
					GameManager.getWorld().findActor("sai5").setVisible(false);
				} else {
					GameManager.getWorld().findActor("sai5").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			sai5.setVisible(false);
		}

		// Swaps the background and shows only the sai/moon variant that belongs to it
		bg.addListener(new SettingListener() {
			// For background type n it loads bgPortraitn, sets ID to n, and makes the numbered
			// variants n the visible ones, so any valid type hides the unnumbered sai and moon.
			// For type 3, bgPortrait3 is loaded, ID becomes 3, and sai3 and moon3 are shown; types
			// outside 1 to 5 change nothing, ID included.
			@Override
			public boolean handle(Event e) {
				switch (WallpaperData.getBackgroundType()) {
				case 1:
					bg.setTextureRegion(
							gameManager.getAtlas().findRegion("bgPortrait1"),
							true);
					ID = 1;
					// The outer check keeps a hidden set hidden: if every sai image is invisible,
					// none is turned on.
					if (sai.isVisible() || sai1.isVisible() || sai2.isVisible()
							|| sai3.isVisible() || sai4.isVisible()
							|| sai5.isVisible()) {

						if (sai.isVisible()) {
							sai.setVisible(false);
						}
						if (!sai1.isVisible()) {
							sai1.setVisible(true);
						}
						if (sai2.isVisible()) {
							sai2.setVisible(false);
						}
						if (sai3.isVisible()) {
							sai3.setVisible(false);
						}
						if (sai4.isVisible()) {
							sai4.setVisible(false);
						}
						if (sai5.isVisible()) {
							sai5.setVisible(false);
						}

					}
					// The moon set is checked apart from the sai set, so one set can switch while
					// the other stays hidden. moon to moon5 are only assigned further down the
					// constructor, so this listener must not run before construction finishes.
					if (moon.isVisible() || moon1.isVisible()
							|| moon2.isVisible() || moon3.isVisible()
							|| moon4.isVisible() || moon5.isVisible()) {

						if (moon.isVisible()) {
							moon.setVisible(false);
						}
						if (!moon1.isVisible()) {
							moon1.setVisible(true);
						}
						if (moon2.isVisible()) {
							moon2.setVisible(false);
						}
						if (moon3.isVisible()) {
							moon3.setVisible(false);
						}
						if (moon4.isVisible()) {
							moon4.setVisible(false);
						}
						if (moon5.isVisible()) {
							moon5.setVisible(false);
						}

					}
					break;
				case 2:
					bg.setTextureRegion(
							gameManager.getAtlas().findRegion("bgPortrait2"),
							true);
					ID = 2;
					if (sai.isVisible() || sai1.isVisible() || sai2.isVisible()
							|| sai3.isVisible() || sai4.isVisible()
							|| sai5.isVisible()) {

						if (sai.isVisible()) {
							sai.setVisible(false);
						}
						if (sai1.isVisible()) {
							sai1.setVisible(false);
						}
						if (!sai2.isVisible()) {
							sai2.setVisible(true);
						}
						if (sai3.isVisible()) {
							sai3.setVisible(false);
						}
						if (sai4.isVisible()) {
							sai4.setVisible(false);
						}
						if (sai5.isVisible()) {
							sai5.setVisible(false);
						}

					}
					if (moon.isVisible() || moon1.isVisible()
							|| moon2.isVisible() || moon3.isVisible()
							|| moon4.isVisible() || moon5.isVisible()) {
						if (moon.isVisible()) {
							moon.setVisible(false);
						}
						if (moon1.isVisible()) {
							moon1.setVisible(false);
						}
						if (!moon2.isVisible()) {
							moon2.setVisible(true);
						}
						if (moon3.isVisible()) {
							moon3.setVisible(false);
						}
						if (moon4.isVisible()) {
							moon4.setVisible(false);
						}
						if (moon5.isVisible()) {
							moon5.setVisible(false);
						}
					}
					break;
				case 3:
					bg.setTextureRegion(
							gameManager.getAtlas().findRegion("bgPortrait3"),
							true);
					ID = 3;
					if (sai.isVisible() || sai1.isVisible() || sai2.isVisible()
							|| sai3.isVisible() || sai4.isVisible()
							|| sai5.isVisible()) {

						if (sai.isVisible()) {
							sai.setVisible(false);
						}
						if (sai1.isVisible()) {
							sai1.setVisible(false);
						}
						if (sai2.isVisible()) {
							sai2.setVisible(false);
						}
						if (!sai3.isVisible()) {
							sai3.setVisible(true);
						}
						if (sai4.isVisible()) {
							sai4.setVisible(false);
						}
						if (sai5.isVisible()) {
							sai5.setVisible(false);
						}

					}
					if (moon.isVisible() || moon1.isVisible()
							|| moon2.isVisible() || moon3.isVisible()
							|| moon4.isVisible() || moon5.isVisible()) {
						if (moon.isVisible()) {
							moon.setVisible(false);
						}
						if (moon1.isVisible()) {
							moon1.setVisible(false);
						}
						if (moon2.isVisible()) {
							moon2.setVisible(false);
						}
						if (!moon3.isVisible()) {
							moon3.setVisible(true);
						}
						if (moon4.isVisible()) {
							moon4.setVisible(false);
						}
						if (moon5.isVisible()) {
							moon5.setVisible(false);
						}
					}
					break;
				case 4:
					bg.setTextureRegion(
							gameManager.getAtlas().findRegion("bgPortrait4"),
							true);
					ID = 4;
					if (sai.isVisible() || sai1.isVisible() || sai2.isVisible()
							|| sai3.isVisible() || sai4.isVisible()
							|| sai5.isVisible()) {

						if (sai.isVisible()) {
							sai.setVisible(false);
						}
						if (sai1.isVisible()) {
							sai1.setVisible(false);
						}
						if (sai2.isVisible()) {
							sai2.setVisible(false);
						}
						if (sai3.isVisible()) {
							sai3.setVisible(false);
						}
						if (!sai4.isVisible()) {
							sai4.setVisible(true);
						}
						if (sai5.isVisible()) {
							sai5.setVisible(false);
						}

					}
					if (moon.isVisible() || moon1.isVisible()
							|| moon2.isVisible() || moon3.isVisible()
							|| moon4.isVisible() || moon5.isVisible()) {
						if (moon.isVisible()) {
							moon.setVisible(false);
						}
						if (moon1.isVisible()) {
							moon1.setVisible(false);
						}
						if (moon2.isVisible()) {
							moon2.setVisible(false);
						}
						if (moon3.isVisible()) {
							moon3.setVisible(false);
						}
						if (!moon4.isVisible()) {
							moon4.setVisible(true);
						}
						if (moon5.isVisible()) {
							moon5.setVisible(false);
						}
					}
					break;
				case 5:
					bg.setTextureRegion(
							gameManager.getAtlas().findRegion("bgPortrait5"),
							true);
					ID = 5;
					if (sai.isVisible() || sai1.isVisible() || sai2.isVisible()
							|| sai3.isVisible() || sai4.isVisible()
							|| sai5.isVisible()) {

						if (sai.isVisible()) {
							sai.setVisible(false);
						}
						if (sai1.isVisible()) {
							sai1.setVisible(false);
						}
						if (sai2.isVisible()) {
							sai2.setVisible(false);
						}
						if (sai3.isVisible()) {
							sai3.setVisible(false);
						}
						if (sai4.isVisible()) {
							sai4.setVisible(false);
						}
						if (!sai5.isVisible()) {
							sai5.setVisible(true);
						}

					}
					if (moon.isVisible() || moon1.isVisible()
							|| moon2.isVisible() || moon3.isVisible()
							|| moon4.isVisible() || moon5.isVisible()) {
						if (moon.isVisible()) {
							moon.setVisible(false);
						}
						if (moon1.isVisible()) {
							moon1.setVisible(false);
						}
						if (moon2.isVisible()) {
							moon2.setVisible(false);
						}
						if (moon3.isVisible()) {
							moon3.setVisible(false);
						}
						if (moon4.isVisible()) {
							moon4.setVisible(false);
						}
						if (!moon5.isVisible()) {
							moon5.setVisible(true);
						}
					}
					break;
				}
				return true;
			}
		});
		// bg is the first child added, so every actor added after it draws over it.
		addActor(bg);

		// First half of the configured cloud count; a second call after the moons adds the other
		// half. Integer halving loses one cloud for odd counts, e.g. 7 gives 3 + 3 = 6 until the
		// cloud listener next runs and adds the missing one.
		setUpClouds(WallpaperData.getCloudNumber() / 2);

		// Each moon takes its size from the moon region: moon stays still, moon1, moon4 and moon5
		// spin, moon2 spins and drifts, and moon3 crosses the screen.
		moon = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		moon.setPosition(Assets.moonPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());
		// Centre origin, set before any spin is added to the variants, so rotation turns each moon
		// about its middle.
		moon.setOrigin(moon.getWidth() / 2, moon.getHeight() / 2);
		moon.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon").isVisible()) {
					GameManager.getWorld().findActor("moon").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon.setVisible(false);
		}

		moon.setName("moon");
		moon.setTouchable(Touchable.disabled);

		addActor(moon);

		moon1 = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon1.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		moon1.setPosition(Assets.moonPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());

		moon.setScale(1);

		moon1.setOrigin(moon1.getWidth() / 2, moon1.getHeight() / 2);
		// One full turn every 33 s at constant speed, about 10.9 degrees per second, around the
		// centre origin set just before.
		Action rotateBy1 = Actions.rotateBy(360, 33, Interpolation.linear);
		moon1.addAction(Actions.forever(rotateBy1));

		moon1.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon1").isVisible()) {
					GameManager.getWorld().findActor("moon1").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon1").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon1.setVisible(false);
		}

		moon1.setName("moon1");
		moon1.setTouchable(Touchable.disabled);

		addActor(moon1);

		moon2 = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon2.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		moon2.setPosition(Assets.moonPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());

		moon2.setOrigin(moon2.getWidth() / 2, moon2.getHeight() / 2);

		Action rotateBy2 = Actions.rotateBy(360, 33, Interpolation.linear);
		moon2.addAction(Actions.forever(rotateBy2));

		// Runs alongside the spin: 42 s to (5,980) while fading out over the first 20 s, then 42 s
		// to (50,700) while fading in over 20 s. Each leg spends its last 22 s fully transparent
		// or fully opaque, and the coordinates are absolute, not ratio-scaled.
		moon2.addAction(Actions.forever(Actions.sequence(Actions.parallel(
				Actions.moveTo(5, 980, 42), Actions.fadeOut(20)), Actions
				.parallel(Actions.moveTo(50, 700, 42), Actions.fadeIn(20)))));

		moon2.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon2").isVisible()) {
					GameManager.getWorld().findActor("moon2").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon2").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon2.setVisible(false);
		}

		moon2.setName("moon2");
		moon2.setTouchable(Touchable.disabled);

		addActor(moon2);

		moon3 = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon3.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		// moon3 starts one width off the left edge and moves to half a width past the right edge
		// over 42 s, then the run action puts it back at the start. The target comes from the
		// screen width at construction time.
		moon3.setPosition(-moon3.getWidth(), Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());
		moon3.setOrigin(moon3.getWidth() / 2, moon3.getHeight() / 2);

		Action move = Actions.moveTo(Gdx.graphics.getWidth() + moon3.getWidth()
				/ 2, Assets.moonPortraitY * AppSettings.getWorldPositionYRatio(), 42);
		moon3.addAction(Actions.forever(Actions.sequence(move,
				Actions.run(new Runnable() {

					@Override
					public void run() {
						moon3.setPosition(-moon3.getWidth(), Assets.moonPortraitY
								* AppSettings.getWorldPositionYRatio());

					}
				}))));

		moon3.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon3").isVisible()) {
					GameManager.getWorld().findActor("moon3").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon3").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon3.setVisible(false);
		}

		moon3.setName("moon3");
		moon3.setTouchable(Touchable.disabled);

		addActor(moon3);

		moon4 = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon4.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		moon4.setPosition(Assets.moonPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());

		moon4.setOrigin(moon4.getWidth() / 2, moon4.getHeight() / 2);

		Action rotateBy4 = Actions.rotateBy(360, 33, Interpolation.linear);
		moon4.addAction(Actions.forever(rotateBy4));

		moon4.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon4").isVisible()) {
					GameManager.getWorld().findActor("moon4").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon4").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon4.setVisible(false);
		}

		moon4.setName("moon4");
		moon4.setTouchable(Touchable.disabled);

		addActor(moon4);

		moon5 = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth(), gameManager.getAtlas()
				.findRegion("moon").getRegionHeight(), null, true);
		moon5.setTextureRegion(gameManager.getAtlas().findRegion("moon"),
				true);

		moon5.setPosition(Assets.moonPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.moonPortraitY * AppSettings.getWorldPositionYRatio());

		moon5.setOrigin(moon5.getWidth() / 2, moon5.getHeight() / 2);

		Action rotateBy5 = Actions.rotateBy(360, 33, Interpolation.linear);
		moon5.addAction(Actions.forever(rotateBy5));

		moon5.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon5").isVisible()) {
					GameManager.getWorld().findActor("moon5").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon5").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon5.setVisible(false);
		}

		moon5.setName("moon5");
		moon5.setTouchable(Touchable.disabled);

		addActor(moon5);

		// Only the unnumbered moon can start visible; the numbered variants wait for a background
		// event to pick one.
		if (moon1.isVisible()) {
			moon1.setVisible(false);
		}
		if (moon2.isVisible()) {
			moon2.setVisible(false);
		}
		if (moon3.isVisible()) {
			moon3.setVisible(false);
		}
		if (moon4.isVisible()) {
			moon4.setVisible(false);
		}
		if (moon5.isVisible()) {
			moon5.setVisible(false);
		}

		// Second batch goes into the same group and cloudArray; setUpClouds clears the group's
		// listeners first, so one cloud listener remains.
		setUpClouds(WallpaperData.getCloudNumber() / 2);

		addActor(sai);
		addActor(sai1);
		addActor(sai2);
		addActor(sai3);
		addActor(sai4);
		addActor(sai5);

		// Same start rule as the moons: only the unnumbered sai may begin visible.
		if (sai1.isVisible()) {
			sai1.setVisible(false);
		}
		if (sai2.isVisible()) {
			sai2.setVisible(false);
		}
		if (sai3.isVisible()) {
			sai3.setVisible(false);
		}
		if (sai4.isVisible()) {
			sai4.setVisible(false);
		}
		if (sai5.isVisible()) {
			sai5.setVisible(false);
		}

		rainbow = new Image(gameManager.getAtlas().findRegion("rainbow"));
		// The rainbow runs a slower 80-second cycle: 35 s fade out, 10 s hold, 35 s fade in.
		rainbow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(35),
				Actions.delay(10), Actions.fadeIn(35))));
		rainbow.setScale(1.3f);

		rainbow.setPosition(Assets.rainbowPortraitX * AppSettings.getWorldPositionXRatio(),
				Assets.rainbowPortraitY * AppSettings.getWorldPositionYRatio());
		rainbow.setName("rainbow");
		rainbow.setTouchable(Touchable.disabled);
		addActor(rainbow);

		// The world itself is not a hit target but its children can be; bg, clouds, moons, sai
		// images and rainbow are disabled, so only the birds receive taps.
		setTouchable(Touchable.childrenOnly);

		frameDuration = 0.168f;
		// Bird starts one width off the left edge at the bird1 portrait height, scaled by the
		// world Y ratio.
		Bird = new SmartActor(Assets.bird1_Width, Assets.bird1_Height,
				null, true);
		Bird.setAnimation(
				AnimationCreator.getAnimationFromSingleTexture(gameManager.getAtlas(),
						"smallbirdO", numberOfFrame, frameDuration), true, true);
		Bird.setPosition(-Bird.getWidth(), Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
		// setBounds repeats the position and resets the size to the bird1 asset size, which is
		// also the area that takes taps.
		Bird.setBounds(Bird.getX(), Bird.getY(), Assets.bird1_Width,
				Assets.bird1_Height);
		Bird.setTouchable(Touchable.enabled);
		// The target lies two widths past the right edge, so a crossing covers screen width plus
		// three bird widths: on a 720 px screen with a 100 px bird, from -100 to 920, 1020 px in
		// 10 s.
		Action fly = Actions.moveTo(Gdx.graphics.getWidth() + 2 * Bird.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingDuration);

		Action flyfast = Actions.moveTo(Gdx.graphics.getWidth() + 2
				* Bird.getWidth(), Assets.bird1_PortraitY
				* AppSettings.getWorldPositionYRatio(), flyingFastDuration);

		// Normal loop: cross, wait 20 s off screen, then jump back to the start so the next lap
		// begins from the same point.
		flyingAction = Actions.forever(Actions.sequence(fly,
				Actions.delay(20), Actions.run(new Runnable() {

					@Override
					public void run() {
						frameDuration = 0.168f;
						Bird.setPosition(-Bird.getWidth(),
								Assets.bird1_PortraitY
										* AppSettings.getWorldPositionYRatio());

					}
				})));

		flyingFastAction = Actions.sequence(flyfast, Actions.run(new Runnable() {

			@Override
			public void run() {
				Bird.setPosition(-Bird.getWidth(), Assets.bird1_PortraitY
						* AppSettings.getWorldPositionYRatio());

			}
		}));
		// Restores the normal loop after a fast crossing: resets the start position, builds a new
		// forever action into flyingAction and attaches it.
		Action end = Actions.run(new Runnable() {

			@Override
			public void run() {
				Bird.setPosition(-Bird.getWidth(), Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
				Action fly = Actions.moveTo(Gdx.graphics.getWidth() + 2
						* Bird.getWidth(), Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
						flyingDuration);

				flyingAction = Actions.forever(Actions.sequence(fly,
						Actions.delay(20), Actions.run(new Runnable() {

							@Override
							public void run() {

								Bird.setPosition(-Bird.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				Bird.addAction(flyingAction);

			}
		});

		SEQ = Actions.sequence(flyfast, end);
		Bird.addAction(flyingAction);

		addActor(Bird);

		bird2 = new SmartActor(Assets.bird3_Width, Assets.bird3_Height, null,
				true);
		bird2.setAnimation(
				AnimationCreator.getAnimationFromSingleTexture(gameManager.getAtlas(),
						"bird3", numberOfFrame, frameDuration), true, true);
		// bird2 starts directly behind Bird, its left edge at minus Bird's width minus its own,
		// and its target is shifted by the same amount. Both therefore travel screen width plus
		// three Bird widths in the same time, and the gap stays constant.
		bird2.setPosition(-Bird.getWidth() - bird2.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
		Action fly_bird2 = Actions.moveTo(Gdx.graphics.getWidth() + 2
				* Bird.getWidth() - bird2.getWidth(), Assets.bird1_PortraitY
				* AppSettings.getWorldPositionYRatio(), flyingDuration);

		Action flyfast_bird2 = Actions.moveTo(Gdx.graphics.getWidth() + 2
				* Bird.getWidth() - bird2.getWidth(), Assets.bird1_PortraitY
				* AppSettings.getWorldPositionYRatio(), flyingFastDuration);

		flyingAction_bird2 = Actions.forever(Actions.sequence(fly_bird2,
				Actions.delay(20), Actions.run(new Runnable() {

					@Override
					public void run() {
						frameDuration = 0.168f;
						bird2.setPosition(-Bird.getWidth() - bird2.getWidth(),
								Assets.bird1_PortraitY
										* AppSettings.getWorldPositionYRatio());

					}
				})));

		flyingFastAction_bird2 = Actions.sequence(flyfast_bird2,
				Actions.run(new Runnable() {

					@Override
					public void run() {
						bird2.setPosition(
								-Bird.getWidth() - bird2.getWidth(),
								Assets.bird1_PortraitY
										* AppSettings.getWorldPositionYRatio());

					}
				}));
		// Same restart pattern as Bird's end action, rebuilding flyingAction_bird2 with bird2's
		// shifted start and target.
		Action end_bird2 = Actions.run(new Runnable() {

			@Override
			public void run() {
				bird2.setPosition(-Bird.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
				Action fly_bird2 = Actions.moveTo(Gdx.graphics.getWidth() + 2
						* Bird.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
						flyingDuration);

				flyingAction_bird2 = Actions.forever(Actions.sequence(fly_bird2,
						Actions.delay(20), Actions.run(new Runnable() {

							@Override
							public void run() {

								bird2.setPosition(
										-Bird.getWidth() - bird2.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				bird2.addAction(flyingAction_bird2);

			}
		});

		SEQ_bird2 = Actions.sequence(flyfast_bird2, end_bird2);

		bird2.addAction(flyingAction_bird2);

		addActor(bird2);

		bird3 = new SmartActor(Assets.bird3_Width, Assets.bird3_Height, null,
				true);
		bird3.setAnimation(
				AnimationCreator.getAnimationFromSingleTexture(gameManager.getAtlas(),
						"bird3", numberOfFrame, frameDuration), true, true);
		// bird3 lines up behind bird2 the same way, offset by both followers' widths; its path
		// length again equals Bird's.
		bird3.setPosition(
				-Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
		Action fly_bird3 = Actions.moveTo(Gdx.graphics.getWidth() + 2
				* Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingDuration);
		Action flyfast_bird3 = Actions.moveTo(Gdx.graphics.getWidth() + 2
				* Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingFastDuration);

		flyingAction_bird3 = Actions.forever(Actions.sequence(fly_bird3,
				Actions.delay(20), Actions.run(new Runnable() {

					@Override
					public void run() {
						bird3.setPosition(-Bird.getWidth() - bird3.getWidth()
								- bird2.getWidth(), Assets.bird1_PortraitY
								* AppSettings.getWorldPositionYRatio());

					}
				})));

		flyingFastAction_bird3 = Actions.forever(Actions.sequence(
				flyfast_bird3, Actions.delay(20), Actions.run(new Runnable() {

					@Override
					public void run() {
						bird3.setPosition(-Bird.getWidth() - bird3.getWidth()
								- bird2.getWidth(), Assets.bird1_PortraitY
								* AppSettings.getWorldPositionYRatio());

					}
				})));
		Action end_bird3 = Actions.run(new Runnable() {

			@Override
			public void run() {
				bird3.setPosition(
						-Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
				Action fly_bird3 = Actions.moveTo(Gdx.graphics.getWidth()
						+ Bird.getWidth() / 2 - bird3.getWidth()
						- bird2.getWidth(), Assets.bird1_PortraitY
						* AppSettings.getWorldPositionYRatio(), flyingDuration);

				flyingAction_bird3 = Actions.forever(Actions.sequence(
						fly_bird3, Actions.delay(20),
						Actions.run(new Runnable() {

							@Override
							public void run() {

								bird3.setPosition(
										-Bird.getWidth() - bird3.getWidth()
												- bird2.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				bird3.addAction(flyingAction_bird3);

			}
		});

		SEQ_bird3 = Actions.sequence(flyfast_bird3, end_bird3);

		bird3.addAction(flyingAction_bird3);

		addActor(bird3);

		// One listener instance serves all three birds, so a tap on any of them triggers the same
		// flock-wide speed-up.
		Bird.addListener(clickListener);
		bird2.addListener(clickListener);
		bird3.addListener(clickListener);

	}

	/**
	 * Compares the actor the listener is attached to with the three birds; each branch calls
	 * handleClick, and any other actor does nothing.
	 */
	ClickListener clickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {

			Actor actor = event.getListenerActor();

			if (actor == Bird) {
				handleClick();
			} else if (actor == bird2) {
				handleClick();
			} else if (actor == bird3) {
				handleClick();
			}

		}

	};
	/**
	 * Tap sequences for the three birds, rebuilt and attached on every handleClick call.
	 */
	SequenceAction SEQ, SEQ_bird2, SEQ_bird3;

	/**
	 * Clears each bird's actions, including its forever loop, and rebuilds its animation at 0.1 s
	 * per frame. It then attaches a fast move, a 20 s wait and an end action that restores 0.168 s
	 * frames, resets the start and attaches a new normal loop. moveTo starts from the current
	 * position, so a tap mid-flight covers only the remaining distance in 3 s. A second tap before
	 * the end action runs clears the pending sequence and starts over.
	 */
	public void handleClick() {

		Bird.clearActions();

		// Set once before all three rebuilds, so bird2 and bird3 also pick up the fast frame time
		// from this field.
		frameDuration = 0.1f;
		Bird.setAnimation(AnimationCreator.getAnimationFromSingleTexture(
				gameManager.getAtlas(), "smallbirdO", numberOfFrame,
				frameDuration), true, true);

		// Same target as the normal flight but reached in flyingFastDuration: from -100 to 920 on
		// a 720 px screen is 340 px per second against 102 normally.
		Action flyfast = Actions.moveTo(Gdx.graphics.getWidth() + Bird.getWidth()
				* 2, Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingFastDuration);

		// Runs after the fast crossing and the wait; it rebuilds Bird's animation at normal speed
		// because the fast animation stays in place until replaced.
		Action end = Actions.run(new Runnable() {

			@Override
			public void run() {
				frameDuration = 0.168f;
				Bird.setAnimation(
						AnimationCreator.getAnimationFromSingleTexture(
								gameManager.getAtlas(), "smallbirdO", numberOfFrame,
								frameDuration), true, true);
				Bird.setPosition(-Bird.getWidth(),
						Assets.bird1_PortraitY
								* AppSettings.getWorldPositionYRatio());
				Action fly = Actions.moveTo(Gdx.graphics.getWidth() + 2
						* Bird.getWidth(), Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
						flyingDuration);

				flyingAction = Actions.forever(Actions.sequence(fly,
						Actions.delay(20), Actions.run(new Runnable() {

							@Override
							public void run() {

								Bird.setPosition(-Bird.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				Bird.addAction(flyingAction);

			}

		});

		// The 20 s delay keeps the bird off screen before its normal loop resumes, matching the
		// pause in the regular loop.
		SEQ = Actions.sequence(flyfast, Actions.delay(20), end);

		bird2.clearActions();

		bird2.setAnimation(AnimationCreator.getAnimationFromSingleTexture(
				gameManager.getAtlas(), "bird3", numberOfFrame, frameDuration),
				true, true);

		// Keeps bird2's offset behind Bird so the formation holds during the fast crossing too.
		Action flyfast_bird2 = Actions.moveTo(Gdx.graphics.getWidth() + Bird.getWidth()
				* 2 - bird2.getWidth(), Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingFastDuration);

		Action end_bird2 = Actions.run(new Runnable() {

			@Override
			public void run() {
				frameDuration = 0.168f;
				bird2.setAnimation(AnimationCreator
						.getAnimationFromSingleTexture(gameManager.getAtlas(),
								"bird3", numberOfFrame, frameDuration), true, true);
				bird2.setPosition(-Bird.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
				Action fly_bird2 = Actions.moveTo(Gdx.graphics.getWidth() + 2
						* Bird.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
						flyingDuration);

				flyingAction_bird2 = Actions.forever(Actions.sequence(fly_bird2,
						Actions.delay(20), Actions.run(new Runnable() {

							@Override
							public void run() {

								bird2.setPosition(
										-Bird.getWidth() - bird2.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				bird2.addAction(flyingAction_bird2);

			}
		});

		SEQ_bird2 = Actions.sequence(flyfast_bird2, Actions.delay(20),
				end_bird2);

		bird3.clearActions();

		bird3.setAnimation(AnimationCreator.getAnimationFromSingleTexture(
				gameManager.getAtlas(), "bird3", numberOfFrame, frameDuration),
				true, true);

		// bird3's fast target carries both followers' widths, so its fast path is as long as
		// Bird's and all three arrive together.
		Action flyfast_bird3 = Actions.moveTo(Gdx.graphics.getWidth() + Bird.getWidth()
				* 2 - bird3.getWidth() - bird2.getWidth(),
				Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
				flyingFastDuration);

		Action end_bird3 = Actions.run(new Runnable() {

			@Override
			public void run() {
				frameDuration = 0.168f;
				bird3.setAnimation(AnimationCreator
						.getAnimationFromSingleTexture(gameManager.getAtlas(),
								"bird3", numberOfFrame, frameDuration), true, true);
				bird3.setPosition(
						-Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
				Action fly_bird3 = Actions.moveTo(Gdx.graphics.getWidth() + 2
						* Bird.getWidth() - bird3.getWidth() - bird2.getWidth(),
						Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
						flyingDuration);

				flyingAction_bird3 = Actions.forever(Actions.sequence(
						fly_bird3, Actions.delay(20),
						Actions.run(new Runnable() {

							@Override
							public void run() {

								bird3.setPosition(
										-Bird.getWidth() - bird3.getWidth()
												- bird2.getWidth(),
										Assets.bird1_PortraitY
												* AppSettings.getWorldPositionYRatio());

							}
						})));
				bird3.addAction(flyingAction_bird3);

			}
		});

		SEQ_bird3 = Actions.sequence(flyfast_bird3, Actions.delay(20), end_bird3);

		// Attached last, after all three birds have been cleared, so the flock starts its fast
		// crossing in the same frame.
		Bird.addAction(SEQ);
		bird2.addAction(SEQ_bird2);
		bird3.addAction(SEQ_bird3);

		// Logs each tap under the tag Inside_Click.
		Gdx.app.log("Inside_Click", "true");

	}

	/**
	 * Landscape scene with a background, one moon, one sai and two cloud batches; it creates no
	 * birds and disables touch on the whole world.
	 */
	public void setUpLandscapeMode() {
		clouds = new AbstractWorldScene2d(0, 0, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		clouds.setName("clouds");
		
		// Stretches bgPortrait1 over the group through the base class's background support.
		setBackgroundTexture(gameManager.getAtlas().findRegion("bgPortrait1"),
				Scaling.stretch, true, false);

		// Moon size is the region size times screen height over width in integer arithmetic: a 200
		// px region on 1920 by 1080 gives 200 * 1080 / 1920 = 112 px, fraction dropped.
		moon = new SmartActor(gameManager.getAtlas().findRegion("moon")
				.getRegionWidth() * Gdx.graphics.getHeight() / Gdx.graphics.getWidth(),
				gameManager.getAtlas().findRegion("moon").getRegionHeight()
						* Gdx.graphics.getHeight() / Gdx.graphics.getWidth(), null,
				true);
		moon.setTextureRegion(gameManager.getAtlas().findRegion("moon"), true);

		moon.setPosition(Assets.moonLandscapeX * AppSettings.getWorldPositionXRatio(),
				Assets.moonLandscapeY * AppSettings.getWorldPositionYRatio());

		moon.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {
				if (GameManager.getWorld().findActor("moon").isVisible()) {
					GameManager.getWorld().findActor("moon").setVisible(false);
				} else {
					GameManager.getWorld().findActor("moon").setVisible(true);

				}
				return true;
			}
		});

		if (!WallpaperData.getMoon()) {
			moon.setVisible(false);
		}

		moon.setName("moon");
		addActor(moon);

		// First half of the clouds goes in before sai, the second half after it, with the same
		// odd-count loss as in portrait.
		setUpClouds(WallpaperData.getCloudNumber() / 2);

		sai = new Image(gameManager.getAtlas().findRegion("sai1"));
		// Faster 34-second fade cycle than in portrait: 15 s out, 4 s hold, 15 s in.
		sai.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(15),
				Actions.delay(4), Actions.fadeIn(15))));
		sai.setScale(2f);

		// Scale 2 grows the image from its bottom-left origin, so x = half the width minus the
		// image width centres the doubled width horizontally; y works the same way.
		sai.setPosition(Gdx.graphics.getWidth() / 2 - sai.getWidth(),
				Gdx.graphics.getHeight() / 2 - (sai.getHeight()));
		addActor(sai);

		// Disables hit detection for this world and all of its children in landscape.
		setTouchable(Touchable.disabled);

		setUpClouds(WallpaperData.getCloudNumber() / 2);
	}

	@Override
	public void act(float delta) {
		if (gameManager.getGameState() == GameState.GAME_RUNNING) {
			super.act(delta);
		}
	}

	/**
	 * Builds CloudNumber clouds of the configured type and colour and adds each to both cloudArray
	 * and the clouds group. It then replaces the group's listeners with one that re-applies the
	 * cloud settings and adds the group to this world. A count of zero adds no clouds but still
	 * replaces the listener and adds the group.
	 */
	private void setUpClouds(int CloudNumber) {

		// Local Random used for sizes, heights and speeds; the listener built below keeps using
		// this same instance.
		Random rnd = new Random();

		// Starting value the loop falls back on: for a cloud type outside 1 to 5 no new Cloud is
		// built, so the loop adds this zero-size object, or the previous cloud again.
		Cloud currentCloud = new Cloud(0, 0, false);
		int delay = 15;

		int randomStart = random.nextInt((max - min) + 1) + min;

		for (int i = 0; i < CloudNumber; i++) {

			// nextFloat is in [0, 1), so the size factor is in (0.9, 1.0]: each cloud is up to 10
			// percent smaller than its region.
			float rndSize = 1f - rnd.nextFloat() / 10f;

			switch (WallpaperData.getCloudType()) {
			case 1:
				currentCloud = new Cloud(gameManager.getAtlas()
						.findRegion("cloud1").getRegionWidth() * rndSize,
						gameManager.getAtlas().findRegion("cloud1")
								.getRegionHeight() * rndSize, true);
				currentCloud.setTextureRegion(gameManager.getAtlas()
						.findRegion("cloud1"), true);
				break;
			case 2:
				currentCloud = new Cloud(gameManager.getAtlas()
						.findRegion("cloud2").getRegionWidth() * rndSize,
						gameManager.getAtlas().findRegion("cloud2")
								.getRegionHeight() * rndSize, true);
				currentCloud.setTextureRegion(gameManager.getAtlas()
						.findRegion("cloud2"), true);
				break;
			case 3:
				currentCloud = new Cloud(gameManager.getAtlas()
						.findRegion("cloud3").getRegionWidth() * rndSize,
						gameManager.getAtlas().findRegion("cloud3")
								.getRegionHeight() * rndSize, true);
				currentCloud.setTextureRegion(gameManager.getAtlas()
						.findRegion("cloud3"), true);
				break;
			case 4:
				currentCloud = new Cloud(gameManager.getAtlas()
						.findRegion("cloud4").getRegionWidth() * rndSize,
						gameManager.getAtlas().findRegion("cloud4")
								.getRegionHeight() * rndSize, true);
				currentCloud.setTextureRegion(gameManager.getAtlas()
						.findRegion("cloud4"), true);
				break;
			case 5:
				currentCloud = new Cloud(gameManager.getAtlas()
						.findRegion("cloud5").getRegionWidth() * rndSize,
						gameManager.getAtlas().findRegion("cloud5")
								.getRegionHeight() * rndSize, true);
				currentCloud.setTextureRegion(gameManager.getAtlas()
						.findRegion("cloud5"), true);
				break;

			}

			// Colours 2 and 3 tint new clouds cyan or pink; any other value leaves the default
			// tint.
			switch (WallpaperData.getCloudColor()) {
			case 2:
				currentCloud.setColor(Color.CYAN);
				break;
			case 3:
				currentCloud.setColor(Color.PINK);
				break;
			}

			// Height ranges from 0.55 of the stage height minus the cloud's height up to just
			// under half a stage higher: a 1280 px stage and a 150 px cloud give 554 to 1193. The
			// int cast applies before halving, and nextInt needs the stage to be at least 2 px
			// high.
			float posY = 0.55f * gameManager.getStage().getHeight()
					- currentCloud.getHeight()
					+ rnd.nextInt((int) gameManager.getStage().getHeight() / 2);

			currentCloud.setY(posY);
			// The running offset grows by one stage width per cloud, so cloud i starts about i
			// screens to the right, scaled by its size factor. With width 720 and factors 1.0 and
			// 0.95 the first two x values are 15 and 735 * 0.95 = 698.25.
			currentCloud.setX(delay * rndSize);
			delay += gameManager.getStage().getWidth();

			// Speed is 15 to 39 inclusive, passed to startMoving along with the stage width.
			float rndSpeed = rnd.nextInt(25) + 15;
			currentCloud.startMoving(gameManager.getStage().getWidth(), rndSpeed,
					true);

			// Array and group must stay in step, because the listener trims both from the end
			// together.
			cloudArray.add(currentCloud);
			clouds.addActor(currentCloud);

		}

		// Clearing first leaves exactly one listener on the group however many times this runs,
		// bound to the latest rnd.
		clouds.clearListeners();
		clouds.addListener(new SettingListener() {

			@Override
			public boolean handle(Event e) {

				// begin() returns the children as a snapshot that stays valid until end(), which
				// each handled colour case calls after its loop.
				Actor[] actors = clouds.getChildren().begin();

				// Recolours every child from the current setting: 1 white, 2 cyan, 3 pink.
				switch (WallpaperData.getCloudColor()) {
				case 1: {
					int n = clouds.getChildren().size;
					for (int i = 0; i < n; ++i) {
						// Colour 1 is the plain white tint that new clouds start with.
						actors[i].setColor(Color.WHITE);
					}
					clouds.getChildren().end();
					break;
				}
				case 2: {
					int n = clouds.getChildren().size;
					for (int i = 0; i < n; ++i) {
						actors[i].setColor(Color.CYAN);
					}
					clouds.getChildren().end();
					break;
				}
				case 3: {
					int n = clouds.getChildren().size;
					for (int i = 0; i < n; ++i) {
						actors[i].setColor(Color.PINK);
					}
					clouds.getChildren().end();
					break;
				}
				}

				// Retextures every tracked cloud for types 1 to 3 and draws a fresh size factor
				// for each, so sizes change even when the type stays the same.
				switch (WallpaperData.getCloudType()) {
				case 1:
					for (Cloud e2 : cloudArray) {

						float rndSize = 1f - rnd.nextFloat() / 10f;

						e2.setTextureRegion(gameManager.getAtlas()
								.findRegion("cloud1"), true);
						e2.setSize(
								gameManager.getAtlas().findRegion("cloud1")
										.getRegionWidth() * rndSize,
								gameManager.getAtlas().findRegion("cloud1")
										.getRegionHeight() * rndSize);
					}

					break;
				case 2:
					for (Cloud e2 : cloudArray) {

						float rndSize = 1f - rnd.nextFloat() / 10f;

						e2.setTextureRegion(gameManager.getAtlas()
								.findRegion("cloud2"), true);
						e2.setSize(
								gameManager.getAtlas().findRegion("cloud2")
										.getRegionWidth() * rndSize,
								gameManager.getAtlas().findRegion("cloud2")
										.getRegionHeight() * rndSize);
					}

					break;
				case 3:
					for (Cloud e2 : cloudArray) {

						float rndSize = 1f - rnd.nextFloat() / 10f;

						e2.setTextureRegion(gameManager.getAtlas()
								.findRegion("cloud3"), true);
						e2.setSize(
								gameManager.getAtlas().findRegion("cloud3")
										.getRegionWidth() * rndSize,
								gameManager.getAtlas().findRegion("cloud3")
										.getRegionHeight() * rndSize);
					}

					break;
				}

				// Reconciles the count with the setting. Too few calls setUpClouds for the
				// difference, which also rebuilds this listener and adds the group again. Too many
				// removes from the end: 6 clouds with a setting of 4 drops the last two, while a
				// setting of 9 builds 3 more.
				if (cloudArray.size() != WallpaperData.getCloudNumber()) {
					if (cloudArray.size() < WallpaperData.getCloudNumber()) {
						int num = WallpaperData.getCloudNumber()
								- cloudArray.size();
						setUpClouds(num);
					} else {

						int num = cloudArray.size()
								- WallpaperData.getCloudNumber();
						// Always removes index size - 1, so the group and the array shrink
						// together from the newest cloud backwards.
						for (int k = 0; k < num; k++) {
							clouds.removeActor(cloudArray.get(cloudArray.size()
									- 1));
							cloudArray.remove(cloudArray.size() - 1);
						}

					}
				}

				return true;
			}
		});
		// Adds the cloud group to this world; a later call to setUpClouds adds the same group
		// again rather than a new one.
		addActor(clouds);

	}

}
