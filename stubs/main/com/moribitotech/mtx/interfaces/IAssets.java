/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.interfaces;

import com.badlogic.gdx.assets.AssetErrorListener;

/** The loading steps of a game's assets. */
public interface IAssets extends AssetErrorListener {
	void loadAll();

	void loadSkin();

	void loadTextureAtlas();

	void loadImages();

	void loadFonts();

	void loadAnimations();

	void loadSoundsAndMusics();
}
