package com.zenvidex.mame4droid;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHlper {

	protected MAME4droid flow_mm = null;

	public PrefsHlper(MAME4droid _m)
	{
		flow_mm = _m;
	}

	// le meme magasin que celui ecrit par l'ecran des reglages
	public SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(flow_mm);
	}
}
