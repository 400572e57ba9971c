/*
 * Keeps a SmartActor looping across the screen and stops the loop when clicked. The constructor
 * builds one endless action and attaches it at once, and clicked removes that same stored action,
 * so the actor halts wherever it is at that moment.
 */
package com.tormera.pagoda;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.tormera.pagoda.assets.Assets;
import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.moribitotech.mtx.settings.AppSettings;

public class MyClick extends ClickListener {
    SmartActor actor;
    Action flyingAction;

    public MyClick(SmartActor act){
        actor = act;
        setAction(actor);
    }

    public void setAction(final SmartActor aActor){
        // The target x lies past the right screen edge by half the actor's width, and each
        // crossing takes 10 seconds; y is the bird1 row scaled by the world y ratio.
        Action flying = Actions.moveTo(Gdx.graphics.getWidth() + aActor.getWidth() / 2,
                Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio(),
                10f);
        flyingAction = Actions.forever(
                Actions.sequence(
                        flying,
                        Actions.delay(20.f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Moving to minus the actor's width puts it fully past the left
                                // edge, so the next lap enters from off screen.
                                aActor.setPosition(-aActor.getWidth(),
                                        Assets.bird1_PortraitY * AppSettings.getWorldPositionYRatio());
                            }
                        })
                )
        );
        aActor.addAction(flyingAction);
    }
    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log("ACTOR", "CLICKED");
        actor.removeAction(flyingAction);
    }
}
