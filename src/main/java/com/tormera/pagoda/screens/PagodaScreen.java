package com.tormera.pagoda.screens;

import com.badlogic.gdx.Gdx;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.tormera.pagoda.Pagoda;
import com.tormera.pagoda.assets.Assets;
import com.tormera.pagoda.managers.GameManager;

/**
 * The wallpaper's only screen: loads the atlas, then builds the game manager and its world on
 * this screen's stage, which takes the touches.
 */
public class PagodaScreen extends AbstractScreen {
	private final Pagoda game;

	public PagodaScreen(Pagoda game) {
		this.game = game;
		new Assets().loadAll();
		getAssetManager().finishLoading();
		new GameManager(getStage(), this, this);
		Gdx.input.setInputProcessor(getStage());
	}

	public Pagoda getGame() {
		return game;
	}
}
