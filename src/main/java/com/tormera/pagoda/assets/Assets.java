/*
 * Picks screen-dependent layout constants and queues the texture atlas for loading. loadAll runs
 * the skin, atlas, image and animation steps in that order, and only the atlas step does work
 * here. That step chooses the HD or normal position table by screen pixel count, then queues
 * TA_PATH on the asset manager. Every coordinate and size is a public static that other classes
 * read, so each holds zero until loadTextureAtlas has run.
 */
package com.tormera.pagoda.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.moribitotech.mtx.asset.AbstractAssets;
import com.moribitotech.mtx.interfaces.IAssets;

public class Assets extends AbstractAssets implements IAssets {
	
	public static String TA_PATH_Beer;
	public static String TA_PATH;
	/**
	 * Set to true when the HD table was chosen, so readers can tell which coordinate set is in
	 * use.
	 */
	public static boolean HD;
	
	/**
	 * These are the atlas images
	 */
	public static final String 
		backgroundPortrait1 = "bgPortrait1",
        backgroundPortrait2 = "bgPortrait2",
        backgroundPortrait3 = "bgPortrait3",
        backgroundPortrait4 = "bgPortrait4",
        backgroundPortrait5 = "bgPortrait5",
		anim_bird1_sprite = "smallbirdO",
        anim_bird2_sprite = "bird2",
        anim_bird3_sprite = "bird3",
		sai = "sai1",
		cloud1 = "cloud1",
		cloud2 = "cloud2",
		cloud3 = "cloud3",
		cloud4 = "cloud4",
		cloud5 = "cloud5",
		moon = "moon",
		rainbow = "rainbow",
        building = "Building";


	/**
	 * Portrait position of the first bird; MyClick multiplies bird1_PortraitY by the world y ratio
	 * to get its flight row.
	 */
	public static float bird1_PortraitX;
	public static float bird1_PortraitY;
    public static float bird1_Width;
    public static float bird1_Height;
	
	public static float bird2_PortraitX;
	public static float bird2_PortraitY;
    public static float bird2_Width;
    public static float bird2_Height;

    public static float bird3_PortraitX;
    public static float bird3_PortraitY;
    public static float bird3_Width;
    public static float bird3_Height;
	
	public static float saiPortraitX;
	public static float saiPortraitY;
	
	public static float catLandscapeY;
	
	public static float moonPortraitX;
	public static float moonPortraitY;
	
	public static float moonLandscapeX;
	public static float moonLandscapeY;
	
	public static float rainbowPortraitX;
	public static float rainbowPortraitY;
	public static float rainbowWidth;
	public static float rainbowHeight;
	
	
	@Override
	public void loadAll() {
		loadSkin();
		loadTextureAtlas();
		loadImages();	
		loadAnimations();
	}
	
	
	@Override
	public void loadSkin() {
		
	}

	@Override
	public void loadTextureAtlas() {
		// Pixel count is compared with 720,000: 720x1280 gives 921,600 and takes the HD table,
		// while 480x800 gives 384,000 and takes the normal one.
		if((Gdx.graphics.getWidth()*Gdx.graphics.getHeight()) > 720*1000){
			// Both branches use the same atlas path; only the position table and the HD flag
			// differ.
			TA_PATH = "data/newAtlas";
			loadHDPositions();
			HD = true;
		}else{
			TA_PATH = "data/newAtlas";
			loadNormalPositions();
			HD = false;
		}
		
		// load only queues the atlas. GameManager later fetches it by this path, so the asset
		// manager must finish loading before then.
		getAssetManager().load(TA_PATH, TextureAtlas.class);

		
	}

	
	/**
	 * Values for screens at or below the pixel threshold, giving each bird a portrait position
	 * plus a width and height.
	 */
	public void loadNormalPositions(){
		bird1_PortraitX = 50;
		bird1_PortraitY = 500;
		
		bird2_PortraitX = 50;
		bird2_PortraitY = 380;

        bird3_PortraitX = 50;
        bird3_PortraitY = 380;

		catLandscapeY = 55;
		
		moonPortraitX = 50;
		moonPortraitY = 700;
		
		saiPortraitX = 100;
		saiPortraitY = 450;
		
		moonLandscapeX = 155;
		moonLandscapeY = 355;

		
		rainbowPortraitX = 50;
		rainbowPortraitY = 233;
		
        bird1_Width = 66.25f;
        bird1_Height = 60;
        bird2_Width = 35.87f;
        bird2_Height = 32;
        bird3_Width = 26.25f;
        bird3_Height = 24;
		

		
	}
	
	/**
	 * Values for screens above the threshold; most are larger than the normal table, and this
	 * table also sets the rainbow size.
	 */
	public void loadHDPositions(){
		bird1_PortraitX = 100.3f;
		bird1_PortraitY = 700.6f;
		
		bird2_PortraitX = 285.3f;
		bird2_PortraitY = 122.6f;

        bird3_PortraitX = 285.3f;
        bird3_PortraitY = 122.6f;
		
		catLandscapeY = 73.3f;
		
		moonPortraitX = 120;
		moonPortraitY = 920.6f;
		
		saiPortraitX = 250;
		saiPortraitY = 666.6f;
		
		moonLandscapeX = 206.6f;
		moonLandscapeY = 473.3f;
		
		rainbowPortraitX = 120;
		rainbowPortraitY = 450f;
		
		rainbowWidth = 50f;
		rainbowHeight = 50f;
		
		bird1_Width = 80.3f;
		bird1_Height = 60.6f;

		bird2_Width = 45.25f;
		bird2_Height = 35f;
        bird3_Width = 45.25f;
        bird3_Height = 35f;
		
		
	}

	@Override
	public void loadImages() {

		
		
	}
	
	

	@Override
	public void loadFonts() {

		
	}

	@Override
	public void loadAnimations() {
		
		
	}

	@Override
	public void loadSoundsAndMusics() {
		
	}

	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		
	}
	
	
	
	
	
	
	

}
