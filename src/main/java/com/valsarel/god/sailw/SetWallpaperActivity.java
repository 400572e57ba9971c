/*
 * Opens the system live wallpaper chooser, shows a toast naming the wallpaper to pick, and
 * finishes at once, so this activity never shows a screen of its own.
 */
package com.valsarel.god.sailw;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class SetWallpaperActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		// NEW_TASK is needed because the intent is started from the application context, not from
		// this activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplicationContext().startActivity(intent);
		Toast.makeText(this, "Choose SaiBaba Live Wallpaper", Toast.LENGTH_LONG).show();
		finish();
	}

}
