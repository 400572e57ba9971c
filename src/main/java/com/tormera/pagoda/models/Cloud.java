package com.tormera.pagoda.models;

import com.moribitotech.mtx.scene2d.models.SmartActor;

/**
 * A cloud drifts left at its speed. Once it has left the screen it comes round again from the
 * right edge, if it moves forever.
 */
public class Cloud extends SmartActor {
	private float stageWidth;
	private float speed;
	private boolean forever;

	public Cloud(float width, float height, boolean isTextureRegionActive) {
		super(width, height, null, isTextureRegionActive);
	}

	/** Speed is in pixels a second. */
	public void startMoving(float stageWidth, float speed, boolean forever) {
		this.stageWidth = stageWidth;
		this.speed = speed;
		this.forever = forever;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		moveBy(-speed * delta, 0);
		if (forever && getRight() < 0) {
			setX(stageWidth);
		}
	}
}
