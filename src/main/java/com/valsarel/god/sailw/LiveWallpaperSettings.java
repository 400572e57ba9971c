/*
 * Settings screen for the wallpaper. onCreate shows a banner ad and loads an interstitial that is
 * shown as soon as it loads. It then adds an inflated empty layout to a second container and puts
 * PrefsFragment into the preference area. PrefsFragment binds its preferences to a private
 * shared-preferences file named "preferences", looks up seven preferences by key and registers
 * itself as their change listener. Each change is written through the static WallpaperData
 * setters, and a non-bubbling Event is then fired at the matching actor in GameManager's world so
 * that actor can react.
 */
package com.valsarel.god.sailw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.LinearLayout;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.velsator.saibaba_livewallpaper.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tormera.pagoda.data.WallpaperData;
import com.tormera.pagoda.managers.GameIOManager;
import com.tormera.pagoda.managers.GameManager;
import com.tormera.pagoda.worlds.World;

public class LiveWallpaperSettings extends Activity {

	/**
	 * Static, so each new PrefsFragment overwrites these with the preferences it found;
	 * findPreference returns null for a missing key, and the listener call right after it would
	 * then throw.
	 */
	private static CheckBoxPreference doubleTap;
	private static CheckBoxPreference moonOn;
	private static CheckBoxPreference godOn;
	private static SeekBarDialogPreference cloudNumber;
	private static ListPreference cloudType;
	private static ListPreference backgroundType;
	private static ListPreference cloudColor;

	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferenceslayout);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.interstial_ads_id));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Called from onAdLoaded, so the interstitial appears as soon as the request
				// finishes rather than on a user action.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();

				}
			}

			@Override
			public void onAdClosed() {
			}
		});
		LinearLayout secondView = findViewById(R.id.secondview);
		View childView = View.inflate(this.getApplicationContext(), R.layout.emptylayout, null);
		// The child takes the container's own layout width and height, which may be the
		// MATCH_PARENT or WRAP_CONTENT constants rather than pixel sizes.
		secondView.addView(childView, new LinearLayout.LayoutParams(secondView.getLayoutParams().width, secondView.getLayoutParams().height));
		getFragmentManager().beginTransaction().replace(R.id.prefview, new PrefsFragment())
		.commit();
	}

	public static class PrefsFragment extends PreferenceFragment 
	implements Preference.OnPreferenceChangeListener {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Name and mode are set before addPreferencesFromResource so the fragment reads and
			// writes the private "preferences" file instead of the default one.
			getPreferenceManager().setSharedPreferencesName("preferences");
			getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
			addPreferencesFromResource(R.xml.preferences);
			GameIOManager.getWallpaperData();
			doubleTap = (CheckBoxPreference) findPreference("doubleTap");
			doubleTap.setOnPreferenceChangeListener(this);
			moonOn = (CheckBoxPreference) findPreference("moonOn");
			moonOn.setOnPreferenceChangeListener(this);
			godOn = (CheckBoxPreference) findPreference("godOn");
			godOn.setOnPreferenceChangeListener(this);
			cloudNumber = (SeekBarDialogPreference) findPreference("cloudNumber");
			cloudNumber.setOnPreferenceChangeListener(this);
			cloudType = (ListPreference) findPreference("cloudType");
			cloudType.setOnPreferenceChangeListener(this);
			backgroundType = (ListPreference) findPreference("backgroundType");
			backgroundType.setOnPreferenceChangeListener(this);
			cloudColor = (ListPreference) findPreference("cloudColor");
			cloudColor.setOnPreferenceChangeListener(this);
		}

		public boolean onPreferenceChange(Preference preference, Object newValue) {
			// One Event is reused for every fire in this call; with bubbling off it is not passed
			// up to parent actors after the target handles it.
			Event ev = new Event();
			ev.setBubbles(false);
			// ListPreference values arrive as Strings, so the chosen entry value is parsed, and a
			// non-numeric value would throw NumberFormatException.
			if (preference.getKey().equals("backgroundType")) {
				WallpaperData.setBackgroundType(Integer.parseInt((String) newValue));
				// findActor returns null when the world has no actor of that name, so each fire in
				// this method needs the named actor to exist.
				GameManager.getWorld().findActor("bg").fire(ev);

			}
			if (preference.getKey().equals("doubleTap")) {
				WallpaperData.setDoubleTap((Boolean) newValue);
			}
			if (preference.getKey().equals("moonOn")) {
				WallpaperData.setMoon((Boolean) newValue);
				// World.ID picks the numbered actor for the current world: IDs 1 to 5 map to moon1
				// to moon5, and any other ID maps to the plain "moon"; for example, ID 3 fires at
				// moon3.
				switch (World.ID) {
				case 1:
					GameManager.getWorld().findActor("moon1").fire(ev);
					break;
				case 2:
					GameManager.getWorld().findActor("moon2").fire(ev);
					break;
				case 3:
					GameManager.getWorld().findActor("moon3").fire(ev);
					break;
				case 4:
					GameManager.getWorld().findActor("moon4").fire(ev);
					break;
				case 5:
					GameManager.getWorld().findActor("moon5").fire(ev);
					break;
				default:
					GameManager.getWorld().findActor("moon").fire(ev);
					break;
				}

			}
			if (preference.getKey().equals("godOn")) {
				WallpaperData.setGod((Boolean) newValue);
				// Same ID mapping as for the moon, here to sai1 to sai5 or the plain "sai".
				switch (World.ID) {
				case 1:
					GameManager.getWorld().findActor("sai1").fire(ev);
					break;
				case 2:
					GameManager.getWorld().findActor("sai2").fire(ev);
					break;
				case 3:
					GameManager.getWorld().findActor("sai3").fire(ev);
					break;
				case 4:
					GameManager.getWorld().findActor("sai4").fire(ev);
					break;
				case 5:
					GameManager.getWorld().findActor("sai5").fire(ev);
					break;
				default:
					GameManager.getWorld().findActor("sai").fire(ev);
					break;
				}

			}
			// The seek bar preference delivers an Integer, so the value is cast rather than parsed
			// as the list values are.
			if (preference.getKey().equals("cloudNumber")) {
				WallpaperData.setCloudNumber((Integer) newValue);
				GameManager.getWorld().findActor("clouds").fire(ev);

			}
			if (preference.getKey().equals("flowerNumber")) {
				WallpaperData.setCloudNumber((Integer) newValue);
				GameManager.getWorld().findActor("flower").fire(ev);

			}
			if (preference.getKey().equals("cloudColor")) {
				WallpaperData.setCloudColor(Integer.parseInt((String) newValue));
				GameManager.getWorld().findActor("clouds").fire(ev);

			}
			if (preference.getKey().equals("cloudType")) {
				WallpaperData.setCloudType(Integer.parseInt((String) newValue));
				GameManager.getWorld().findActor("clouds").fire(ev);

			}
			// Returning true lets the preference framework store the new value.
			return true;
		}

	}
}
