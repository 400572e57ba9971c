package com.example.dtest;

import com.badlogic.gdx.Game;

//My Game class that extends Game
public class LiveWallpaperStarter extends Game{
    /**
     * Runs once at startup and sets the first screen shown.
     */
    @Override
    public void create() {
        //Have to use LiveWallpaperScreen we made
        this.setScreen(new LiveWallpaperScreen(this));
    }
}
