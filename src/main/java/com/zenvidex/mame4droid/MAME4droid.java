package com.zenvidex.mame4droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvidex.mame4droid.Fichier_dePreference.FiltrerJeuPreference;
import com.zenvidex.mame4droid.Fichier_dePreference.LesReglages;

public class MAME4droid extends Activity {

	protected PrefsHlper flow_prefsHlper = null;
	protected FiltrerJeuPreference flow_filtrer = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flow_prefsHlper = new PrefsHlper(this);
		flow_filtrer = new FiltrerJeuPreference(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// les filtres ne sont renvoyes a l'emulateur que s'ils ont change
		if (flow_filtrer.readValues())
			flow_filtrer.rlow_sendVal();
	}

	public PrefsHlper getPreferencesH() {
		return flow_prefsHlper;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		startActivity(new Intent(this, LesReglages.class));
		return true;
	}
}
