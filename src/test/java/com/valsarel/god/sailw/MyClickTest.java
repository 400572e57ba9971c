/*
 * Runs a bare actor that carries a MyClick listener on the wallpaper's stage, and checks that it
 * moves until it is tapped and then stays where it was.
 */
package com.valsarel.god.sailw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.moribitotech.mtx.scene2d.models.SmartActor;
import com.tormera.pagoda.MyClick;
import com.tormera.pagoda.managers.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyClickTest {
	@Test
	public void theActorFliesItsLoopUntilAClickStopsItWhereItIs() {
		WallpaperHost host = new WallpaperHost(480, 800);
		SmartActor actor = new SmartActor(60, 60, null, false);
		actor.addListener(new MyClick(actor));
		GameManager.getPagodaScreen().getStage().addActor(actor);

		host.run(2);
		assertTrue(actor.getX() > 90);
		// The tap lands on the centre of the 60 by 60 actor, and the x read right after it is the
		// point where the actor must stay.
		host.tap(actor.getX() + 30, actor.getY() + 30);
		float x = actor.getX();
		host.run(2);
		assertEquals(x, actor.getX(), 0);
	}
}
