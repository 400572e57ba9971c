/*
 * Runs the Pagoda libGDX application as an Android live wallpaper. onCreateApplication builds it
 * with an AndroidObject wrapping this service and a config that asks for touch events, then passes
 * both to initialize. The nested engine replaces the surface-created and surface-changed callbacks
 * with a printed message.
 */
package com.valsarel.god.sailw;

import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.tormera.pagoda.Pagoda;
import com.valsarel.god.sailw.android.AndroidObject;

public class LiveWallpaper extends AndroidLiveWallpaperService {

    @Override
	public void onCreateApplication()
    {
    	// AndroidObject lets Pagoda reach this service, for example to open the settings screen
    	// through AndroidIntents.
    	Pagoda pagoda = new Pagoda(new AndroidObject(this));
    	AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    	// Without this the system sends the wallpaper no touches.
    	config.getTouchEventsForLiveWallpaper = true;
    	initialize(pagoda, config);
    }


    /**
     * Takes the nested engine type and only forwards to the superclass.
     */
    protected void setLinkedEngine(AndroidWallpaperEngine engine)
    {
		super.setLinkedEngine(engine);
	}

    public class AndroidWallpaperEngine extends AndroidLiveWallpaperService.AndroidWallpaperEngine
    {	
        public AndroidWallpaperEngine()
        {
			super();
		}

		@Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
        {
		 System.out.println("Overriden onSurfaceChanged");  
        }

		@Override
		public void onSurfaceCreated(SurfaceHolder holder)
		{
			System.out.println("Overriden onSurfaceCreated");
		}
    }
}
