package com.zenvidex.mame4droid;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {

	protected MAME4droid mm = null;

	public PrefsHelper(MAME4droid _m)
	{
		mm = _m;
	}

	// le meme magasin que celui ecrit par l'ecran des reglages
	public SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(mm);
	}
}
