/*
 * Game root that keeps the Android object handed in and, on create, sets up AppSettings, writes
 * first-launch files if needed, then shows a PagodaScreen.
 */
package com.tormera.pagoda;

import com.badlogic.gdx.Game;
import com.moribitotech.mtx.android.IAndroidObject;
import com.moribitotech.mtx.settings.AppSettings;
import com.tormera.pagoda.managers.GameIOManager;
import com.tormera.pagoda.screens.PagodaScreen;

//My Game class that extends Game
public class Pagoda extends Game{
    private final IAndroidObject androidObject;

    public Pagoda(IAndroidObject androidObject) {
        this.androidObject = androidObject;
    }

    public IAndroidObject getAndroidObject() {
        return androidObject;
    }

    @Override
    public void create() {
        AppSettings.setUp();
        // A missing cloudNumber preference is taken as a first launch; when the key exists, no
        // files are written.
        if (!GameIOManager.preferences.contains("cloudNumber")) {
            GameIOManager.createFirstLaunchFiles();
        }
        //Have to use PagodaScreen we made
        this.setScreen(new PagodaScreen(this));
    }
}
