/*
 * Stand-in for the mobile ads SDK: there is no ad server here, so no ad is ever filled and no
 * listener is ever called.
 */
package com.google.android.gms.ads;

/** Told of an ad's life; never called here. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
