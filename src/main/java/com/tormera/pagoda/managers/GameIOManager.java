/*
 * Moves wallpaper settings between libGDX Preferences and the static fields of WallpaperData.
 * createFirstLaunchFiles writes defaults, getWallpaperData loads stored values into WallpaperData,
 * and setWallpaperData saves them back. The shared preferences object is created when the class
 * loads, so Gdx.app must already exist.
 */
package com.tormera.pagoda.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.tormera.pagoda.data.WallpaperData;

public class GameIOManager  {
    public static final Preferences preferences = Gdx.app.getPreferences("preferences");

    /**
     * Writes defaults for six keys and flushes them; three integer settings are kept as strings.
     */
    public static void createFirstLaunchFiles(){
        //Ponemos un valor por defecto a todang
        preferences.putInteger("cloudNumber", 3);
        preferences.putBoolean("moonOn", true);
        preferences.putString("cloudType", "1");
        preferences.putString("cloudColor", "1");
        preferences.putString("pagodaColor", "1");
        preferences.putBoolean("doubleTap", true);
        preferences.flush();
    }

    public static void getWallpaperData(){
        int cloudNumber = preferences.getInteger("cloudNumber");
        boolean moonOn = preferences.getBoolean("moonOn");
        // The string keys are parsed back to ints, so they must hold integer text as the two
        // writers store it; otherwise parseInt throws NumberFormatException.
        int cloudType = Integer.parseInt(preferences.getString("cloudType"));
        int cloudColor = Integer.parseInt(preferences.getString("cloudColor"));
        int pagodaColor = Integer.parseInt(preferences.getString("pagodaColor"));
        boolean doubleTap = preferences.getBoolean("doubleTap");
        WallpaperData.setCloudNumber(cloudNumber);
        WallpaperData.setMoon(moonOn);
        WallpaperData.setCloudType(cloudType);
        WallpaperData.setCloudColor(cloudColor);
        WallpaperData.setPagodaColor(pagodaColor);
        WallpaperData.setDoubleTap(doubleTap);
    }

    /**
     * Writes the same six keys, in the same formats, that getWallpaperData reads, then flushes.
     * flowerNumber, godOn and backgroundType are not stored.
     */
    public static void setWallpaperData(){
        int cloudNumber = WallpaperData.getCloudNumber();
        boolean moonOn = WallpaperData.getMoon();
        int cloudType = WallpaperData.getCloudType();
        int cloudColor = WallpaperData.getCloudColor();
        int pagodaColor = WallpaperData.getPagodaColor();
        boolean doubleTap = WallpaperData.getDoubleTap();
        preferences.putInteger("cloudNumber", cloudNumber);
        preferences.putBoolean("moonOn", moonOn);
        preferences.putBoolean("doubleTap", doubleTap);
        preferences.putString("cloudType", Integer.toString(cloudType));
        preferences.putString("cloudColor", Integer.toString(cloudColor));
        preferences.putString("pagodaColor", Integer.toString(pagodaColor));
        preferences.flush();
    }



}
