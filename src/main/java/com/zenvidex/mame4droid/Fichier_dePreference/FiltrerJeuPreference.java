/*
 * Keeps the game list filter settings last read from the shared preferences and passes them to the
 * emulator. readValues reloads each setting, stores it and reports whether any differ from the
 * values held before. sendValues then hands each field to Emulator under a numeric slot.
 * sendValues only reflects the current preferences once readValues has run; before that the fields
 * hold their defaults.
 */
package com.zenvidex.mame4droid.Fichier_dePreference;

import android.content.SharedPreferences;

import com.zenvidex.mame4droid.Emulator;
import com.zenvidex.mame4droid.MAME4droid;

public class FiltrerJeuPreference {
	
	/**
	 * Boolean preferences are kept as 0 or 1. A -1 in the list-style fields and an empty keyword
	 * match the defaults used when reading.
	 */
	protected int favorites = 0;
	protected int clones = 0;
	protected int notWorking = 0;
	protected int gteYear = -1;
	protected int lteYear = -1;
	protected int manufacturer = -1;
	protected int category = -1;
	protected int driverSource = -1;
	protected String keyword = "";
	
protected MAME4droid mm=null;
	
	public FiltrerJeuPreference(MAME4droid _m)
	{
		mm=_m;
	}
	
	public boolean readValues() {
		
		SharedPreferences prefs = mm.getPreferencesH().getSharedPreferences();
		
		boolean changed = false;
		
		// read new values
		
		int value = prefs.getBoolean("PREFERENCE_CFLICVK_FFAV", false) ? 1 : 0;
		// The first comparison sets changed and each later one ORs into it. On a first call where
		// every preference is still at its default, the result is false because the defaults equal
		// the initial field values.
		changed = (value != this.favorites);
		this.favorites = value;
		
		value = prefs.getBoolean("PREFERENCE_CFF_CLNS", false) ? 1 : 0;
		changed = (value != this.clones) || changed;
		this.clones = value;
		
		value = prefs.getBoolean("PREFERENCE_CFF_CFNOTWORK", false) ? 1 : 0;
		changed = (value != this.notWorking) || changed;
		this.notWorking = value;

		// Stored strings are parsed with Integer.valueOf, so a non-numeric string throws
		// NumberFormatException out of readValues.
		value = Integer.valueOf(prefs.getString("PREFERENCE_CFF_YGTEE", "-1"));
		changed = (value != this.gteYear) || changed;
		this.gteYear = value;
		
		value = Integer.valueOf(prefs.getString("PREFERENCE_CFF_YLTEF", "-1"));
		changed = (value != this.lteYear) || changed;
		this.lteYear = value;
			value = Integer.valueOf(prefs.getString("PREFERENCE_CFF_YMANUF", "-1"));
			changed = (value != this.manufacturer) || changed;
		    this.manufacturer = value;
	
				value = Integer.valueOf(prefs.getString("PREFERENCE_CFF_YMCATFILTER", "-1"));
				changed = (value != this.category) || changed;
			    this.category = value;
			    
				value = Integer.valueOf(prefs.getString("PREFERENCE_CFF_YMDRVSC", "-1"));
				changed = (value != this.driverSource) || changed;
			    this.driverSource = value ;
			    
			    String keyword = prefs.getString("PREFERENCE_CFF_YMKEYWORK", "");
			    changed = !keyword.equals(this.keyword)|| changed;
			    this.keyword = keyword;
		
		return changed;
		
	}

	public void sendValues() // envoie les filtres p emulator
	{
		// Each field goes to a fixed slot number; the keyword uses the string setter with its own
		// slot.
		Emulator.setValue( 27, favorites ); 
		Emulator.setValue( 41, clones );
		Emulator.setValue( 42, notWorking );
		Emulator.setValue( 44, gteYear );
		Emulator.setValue( 45, lteYear );
		Emulator.setValue( 43, manufacturer );
		Emulator.setValue( 47, category );
		
		Emulator.setValue( 46, this.driverSource );
		Emulator.setValueStr( 4, keyword );
			
	}
	
	
}
