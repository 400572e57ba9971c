/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;

/** A group with the given bounds, which may draw a background under its children. */
public class AbstractWorldScene2d extends Group {
	private TextureRegion backgroundTexture;
	private Scaling backgroundScaling;
	private boolean centerX, centerY;

	public AbstractWorldScene2d(float x, float y, float width, float height) {
		setBounds(x, y, width, height);
	}

	/** The region is fitted to the world by the scaling, and centred on the axes asked for. */
	public void setBackgroundTexture(TextureRegion textureRegion, Scaling scaling,
			boolean centerX, boolean centerY) {
		backgroundTexture = textureRegion;
		backgroundScaling = scaling;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (backgroundTexture != null) {
			Vector2 size = backgroundScaling.apply(backgroundTexture.getRegionWidth(),
					backgroundTexture.getRegionHeight(), getWidth(), getHeight());
			float x = centerX ? (getWidth() - size.x) / 2 : 0;
			float y = centerY ? (getHeight() - size.y) / 2 : 0;
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			batch.draw(backgroundTexture, getX() + x, getY() + y, size.x, size.y);
		}
		super.draw(batch, parentAlpha);
	}
}
