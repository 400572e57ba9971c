/*
 * Implements the IAndroidIntents callbacks for the wallpaper service. startUriIntent ignores its
 * URI and always opens the LiveWallpaperSettings screen, and startShareIntent does nothing.
 */
package com.valsarel.god.sailw.android;

import android.content.Intent;

import com.moribitotech.mtx.android.IAndroidIntents;
import com.valsarel.god.sailw.LiveWallpaper;
import com.valsarel.god.sailw.LiveWallpaperSettings;

public class AndroidIntents implements IAndroidIntents {
	private LiveWallpaper activity;
	public AndroidIntents(LiveWallpaper act)
	{
		activity = act;
	}
	
	@Override
	public void startUriIntent(String uriString){
		Intent intent = new Intent(activity,LiveWallpaperSettings.class);
		// The caller is the wallpaper service, not an activity, so the settings activity has to be
		// launched in a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
	@Override
	public void startShareIntent(String header, String subject, String body){
		
	}

	public LiveWallpaper getActivity() {
		return activity;
	}

	public void setActivity(LiveWallpaper activity) {
		this.activity = activity;
	}

}
