package com.valsarel.god.sailw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper as a device would, on a 480x800 surface unless -Dwidth and -Dheight say
 * otherwise, draws it for two seconds and prints what the world holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Wallpaper {
	@Test
	public void start() {
		WallpaperHost host = new WallpaperHost(Integer.getInteger("width", 480),
				Integer.getInteger("height", 800));
		host.run(2);
		System.out.print(WallpaperHost.describe(host.world(), ""));
	}
}
