package com.valsarel.god.sailw;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.SeekBar;

import com.velsator.saibaba_livewallpaper.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens the settings screen and uses it as a person does. */
public class SettingsUser {
	public final LiveWallpaperSettings activity;
	private final PreferenceFragment fragment;
	private final ListView list;

	public SettingsUser() {
		activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		idle();
		fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.prefview);
		list = fragment.getView().findViewById(android.R.id.list);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Preference preference(String key) {
		return fragment.findPreference(key);
	}

	public SharedPreferences stored() {
		return fragment.getPreferenceManager().getSharedPreferences();
	}

	/** Taps the row of the setting: a check box toggles, a dialog opens. */
	public void tap(String key) {
		for (int position = 0; position < list.getCount(); position++) {
			if (list.getItemAtPosition(position) == preference(key)) {
				list.performItemClick(null, position, list.getItemIdAtPosition(position));
			}
		}
		idle();
	}

	/** Picks an entry of a list setting, counted from 0. */
	public void choose(String key, int entry) {
		tap(key);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
		idle();
	}

	/** Slides the seek bar of the setting to the value and presses OK. */
	public void slide(String key, int value) {
		tap(key);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(android.R.id.progress)).setProgress(value);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}
}
