/*
 * Stand-in for the mobile ads SDK: there is no ad server here, so no ad is ever filled and no
 * listener is ever called.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that stays empty. */
public class AdView extends View {
	private boolean loading;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		loading = true;
	}

	/** True once an ad was asked for: with no server the request never ends. */
	public boolean isLoading() {
		return loading;
	}
}
