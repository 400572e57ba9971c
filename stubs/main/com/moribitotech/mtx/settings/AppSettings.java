/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.settings;

import com.badlogic.gdx.Gdx;

/** The world size set up at start, and the surface size now relative to it. */
public class AppSettings {
	public static float WORLD_WIDTH;
	public static float WORLD_HEIGHT;

	/** Takes the surface size as the world size. */
	public static void setUp() {
		WORLD_WIDTH = Gdx.graphics.getWidth();
		WORLD_HEIGHT = Gdx.graphics.getHeight();
	}

	public static float getWorldPositionXRatio() {
		return Gdx.graphics.getWidth() / WORLD_WIDTH;
	}

	public static float getWorldPositionYRatio() {
		return Gdx.graphics.getHeight() / WORLD_HEIGHT;
	}
}
