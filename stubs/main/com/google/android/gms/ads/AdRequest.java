/*
 * Stand-in for the mobile ads SDK: there is no ad server here, so no ad is ever filled and no
 * listener is ever called.
 */
package com.google.android.gms.ads;

/** A request for an ad. */
public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
