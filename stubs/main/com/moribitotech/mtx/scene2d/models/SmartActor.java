/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.scene2d.models;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor that draws either a texture region or an animation, whichever is active. */
public class SmartActor extends Actor {
	private TextureRegion textureRegion;
	private boolean isTextureRegionActive;
	private Animation<TextureRegion> animation;
	private boolean isAnimationActive, isAnimationLooping;
	private float stateTime;

	public SmartActor(float width, float height, TextureRegion textureRegion,
			boolean isTextureRegionActive) {
		setSize(width, height);
		setTextureRegion(textureRegion, isTextureRegionActive);
	}

	public void setTextureRegion(TextureRegion textureRegion, boolean isTextureRegionActive) {
		this.textureRegion = textureRegion;
		this.isTextureRegionActive = isTextureRegionActive;
	}

	public void setAnimation(Animation<TextureRegion> animation, boolean isAnimationActive,
			boolean isAnimationLooping) {
		this.animation = animation;
		this.isAnimationActive = isAnimationActive;
		this.isAnimationLooping = isAnimationLooping;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}

	public Animation<TextureRegion> getAnimation() {
		return animation;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion frame = null;
		if (isAnimationActive && animation != null) {
			frame = animation.getKeyFrame(stateTime, isAnimationLooping);
		} else if (isTextureRegionActive) {
			frame = textureRegion;
		}
		if (frame != null) {
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			batch.draw(frame, getX(), getY(), getOriginX(), getOriginY(), getWidth(),
					getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}
}
