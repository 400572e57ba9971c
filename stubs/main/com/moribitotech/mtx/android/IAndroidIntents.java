/*
 * Stand-in for the MTX helper library (no registry serves it), written from its callers in this
 * project: only the members they call.
 */
package com.moribitotech.mtx.android;

/** Starts Android intents for the game. */
public interface IAndroidIntents {
	void startUriIntent(String uriString);

	void startShareIntent(String header, String subject, String body);
}
