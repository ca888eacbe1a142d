package com.zenvidex.mame4droid.Fichier_dePreference;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zenvidex.mame4droid.R;

/* L'ecran des reglages : clefs, sensibilite de l'ecran et filtres des jeux */
public class LesReglages extends PreferenceActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.reglages);
	}
}
