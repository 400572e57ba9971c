/*
 * Gives shared code access to platform features through IAndroidObject. It holds the wallpaper
 * service and one AndroidIntents built from that service in the constructor. It returns null for
 * the score and ad controllers, so callers must check those results.
 */
package com.valsarel.god.sailw.android;

import com.moribitotech.mtx.android.IAdController;
import com.moribitotech.mtx.android.IAndroidIntents;
import com.moribitotech.mtx.android.IAndroidObject;
import com.moribitotech.mtx.android.IScoreLoop;
import com.valsarel.god.sailw.LiveWallpaper;

public class AndroidObject implements IAndroidObject {
	private LiveWallpaper activity;
	private AndroidIntents androidIntents;
	
	public AndroidObject(LiveWallpaper act){
		this.activity = act;
		androidIntents = new AndroidIntents(activity);
	}
	
	@Override
	public IAndroidIntents getAndroidIntents() {
		return androidIntents;
	}

	@Override
	public IScoreLoop getScoreLoop() {
		return null;
	}

	@Override
	public IAdController getAdController() {
		return null;
	}

	public LiveWallpaper getActivity() {
		return activity;
	}

	/**
	 * Replacing the service here leaves the AndroidIntents from the constructor unchanged, so it
	 * keeps the service it was first given.
	 */
	public void setActivity(LiveWallpaper activity) {
		this.activity = activity;
	}
}
