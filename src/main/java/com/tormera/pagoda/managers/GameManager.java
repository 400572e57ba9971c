/*
 * Builds the wallpaper scene on a stage and gives static access to it. The constructor enables GL
 * blending, fetches the atlas that Assets queued, then loads settings into WallpaperData before
 * the World is created inside a container group. A stage-level gesture listener reacts to double
 * taps while the double-tap setting is on. The screen and world are static, so the last manager
 * constructed replaces them for every caller.
 */
package com.tormera.pagoda.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.tormera.pagoda.assets.Assets;
import com.tormera.pagoda.data.WallpaperData;
import com.tormera.pagoda.screens.PagodaScreen;
import com.tormera.pagoda.worlds.World;
import com.moribitotech.mtx.game.AbstractGameManager;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.moribitotech.mtx.settings.AppSettings;

public class GameManager extends AbstractGameManager {

	private static PagodaScreen pagodaScreen;
	public static PagodaScreen getPagodaScreen(){
		return pagodaScreen;
	}

	private TextureAtlas atlas;
	
	static World world;
	public Group container;
	
	public static World getWorld() {
		return world;
	}
	

	public GameManager(Stage stage, AbstractScreen screen, PagodaScreen aPagodaScreen) {
		super(stage, screen);
        pagodaScreen = aPagodaScreen;
		Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
		// get needs the atlas at TA_PATH to be fully loaded already.
		atlas = getScreen().getAssetManager().get(Assets.TA_PATH);
		setUpData();
		setUpWorld();

		getStage().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                if(WallpaperData.getDoubleTap()){
                    // Only a tap count of exactly 2 acts, so single taps and third taps in a
                    // sequence do nothing.
                    if(count == 2){
                        pagodaScreen.getGame().getAndroidObject().getAndroidIntents().startUriIntent("he tocado");
                        super.tap(event, x, y, count, button);
                    }
                }
            }
        });

	}

	public void setUpData(){
		GameIOManager.getWallpaperData();
	}

	public void setUpWorld() {
		container = new Group();
		world = new World(this, 0, 0,AppSettings.WORLD_WIDTH, AppSettings.WORLD_HEIGHT);
		
		container.addActor(world);
		
		getStage().addActor(container);

		
	}

	public TextureAtlas getAtlas() {
		return atlas;
	}

	@Override
	public PagodaScreen getScreen() {
		return pagodaScreen;
	}
	

}
