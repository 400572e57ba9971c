package com.valsarel.god.sailw;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.managers.GameManager;
import com.tormera.pagoda.worlds.World;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import gpu.GpuStandIn;

/**
 * Plays the wallpaper system's part and the GPU's for the real classes: binds LiveWallpaper,
 * gives its engine a surface, draws frames and delivers touches.
 */
public class WallpaperHost {
	public final LiveWallpaper service;
	public final WallpaperService.Engine engine;
	private final AndroidGraphics graphics;
	private final Object gpu = GpuStandIn.create();
	private final int height;

	public WallpaperHost(int width, int height) {
		this.height = height;
		service = Robolectric.buildService(LiveWallpaper.class).create().get();
		engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		graphics = (AndroidGraphics) Gdx.graphics;
		graphics.setGL20((GL20) gpu);
		graphics.onSurfaceCreated((GL10) gpu, null);
		graphics.onSurfaceChanged((GL10) gpu, width, height);
		frame(0);
	}

	public World world() {
		return GameManager.getWorld();
	}

	/** The three birds: the world's actors that take touches. */
	public List<SmartActor> birds() {
		List<SmartActor> birds = new ArrayList<>();
		for (Actor actor : world().getChildren()) {
			if (actor.isTouchable()) {
				birds.add((SmartActor) actor);
			}
		}
		return birds;
	}

	/** Draws one frame that took the given seconds. */
	public void frame(float seconds) {
		ReflectionHelpers.setField(AndroidGraphics.class, graphics, "lastFrameTime",
				System.nanoTime() - (long) (seconds * 1e9));
		graphics.onDrawFrame((GL10) gpu);
	}

	/** Draws frames of a tenth of a second for the given seconds. */
	public void run(float seconds) {
		for (int i = 0; i < Math.round(seconds * 10); i++) {
			frame(0.1f);
		}
	}

	/** A finger down and up at a point of the stage (y up), if the engine asked for touches. */
	public void tap(float x, float y) {
		int flags = ReflectionHelpers.getField(engine, "mWindowFlags");
		if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
			return;
		}
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x, height - y, 0);
			engine.onTouchEvent(event);
			event.recycle();
			frame(0.01f);
		}
	}

	/** Each actor of the world: name or class, position, visibility and alpha. */
	public static String describe(Actor actor, String indent) {
		String name = actor.getName() != null ? actor.getName() : actor.getClass().getSimpleName();
		StringBuilder text = new StringBuilder(String.format("%s%s at (%.0f, %.0f) %s alpha %.2f%n",
				indent, name, actor.getX(), actor.getY(), actor.isVisible() ? "shown" : "hidden",
				actor.getColor().a));
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				text.append(describe(child, indent + "  "));
			}
		}
		return text.toString();
	}
}
