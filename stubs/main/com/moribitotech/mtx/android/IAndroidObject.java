/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.android;

/** What the Android side hands to the game. */
public interface IAndroidObject {
	IAndroidIntents getAndroidIntents();

	IScoreLoop getScoreLoop();

	IAdController getAdController();
}
