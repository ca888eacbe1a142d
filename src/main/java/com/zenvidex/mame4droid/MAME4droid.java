/*
 * Main activity that builds the preference helper and game filter on creation. On every resume,
 * including the first one right after onCreate, it re-reads the filter preferences and sends them
 * to the emulator only when they changed. Its options menu opens the settings screen.
 */
package com.zenvidex.mame4droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvidex.mame4droid.Fichier_dePreference.FiltrerJeuPreference;
import com.zenvidex.mame4droid.Fichier_dePreference.LesReglages;

public class MAME4droid extends Activity {

	protected PrefsHelper prefsHelper = null;
	protected FiltrerJeuPreference gameFilter = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefsHelper = new PrefsHelper(this);
		gameFilter = new FiltrerJeuPreference(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// les filtres ne sont renvoyes a l'emulateur que s'ils ont change
		if (gameFilter.readValues())
			gameFilter.sendValues();
	}

	public PrefsHelper getPreferencesH() {
		return prefsHelper;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is not checked, so any menu item opens LesReglages.
		startActivity(new Intent(this, LesReglages.class));
		return true;
	}
}
