/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationCreator {
	/** The named region cut into the given number of equal columns, one frame each. */
	public static Animation<TextureRegion> getAnimationFromSingleTexture(TextureAtlas atlas,
			String regionName, int numberOfFrames, float frameDuration) {
		TextureRegion region = atlas.findRegion(regionName);
		TextureRegion[] frames = region.split(region.getRegionWidth() / numberOfFrames,
				region.getRegionHeight())[0];
		return new Animation<TextureRegion>(frameDuration, frames);
	}
}
