/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.asset;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Base of a game's asset loader. Its asset manager is the one that every screen hands out, so what
 * the loader queues is what the game fetches.
 */
public abstract class AbstractAssets {
	private static AssetManager assetManager;

	public static AssetManager getAssetManager() {
		if (assetManager == null) {
			assetManager = new AssetManager();
		}
		return assetManager;
	}
}
