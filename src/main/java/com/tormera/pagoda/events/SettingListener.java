/*
 * Scene2d event listener that ignores every event and returns false, so no event is marked
 * handled.
 */
package com.tormera.pagoda.events;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public class SettingListener implements EventListener {
    @Override
    public boolean handle(Event event) {
        return false;
    }
}
