package com.zenvidex.mame4droid.Fichier_dePreference;

import android.content.SharedPreferences;

import com.zenvidex.mame4droid.Emulator;
import com.zenvidex.mame4droid.MAME4droid;

public class FiltrerJeuPreference {
	
	/**
	 * The three boolean filters are kept as 1 or 0, the form sent to Emulator.
	 */
	protected int rlow_favor = 0;
	protected int rlow_clones = 0;
	protected int rlow_ot_worki = 0;
	/**
	 * -1 is the default for every numeric filter when no preference is stored.
	 */
	protected int rlow_ote_year = -1;
	protected int rlow_te_year = -1;
	protected int rlow_ufacturr = -1;
	protected int category = -1;
	protected int rlowdrvsrc = -1;
	protected String rlowdkeyword = "";
	
protected MAME4droid flow_mm=null;
	
	public FiltrerJeuPreference(MAME4droid _m)
	{
		flow_mm=_m;
	}
	
	/**
	 * Reloads every filter from preferences and returns true if any of them changed.
	 */
	public boolean readValues() {
		
		MAME4droid rlow_emm = flow_mm;
		SharedPreferences rlow_eprefs = rlow_emm.getPreferencesH().getSharedPreferences();
		
		boolean rlow_echanged = false;
		
		// read new values
		
		boolean  _favo= rlow_eprefs.getBoolean("PREFERENCE_CFLICVK_FFAV", false) ;
		int rlow_etmp=_favo?1:0;
		// The first check assigns rather than ORs, which resets the flag for this read.
		rlow_echanged = (rlow_etmp != this.rlow_favor);
		this.rlow_favor = rlow_etmp;
		
		boolean _clon=rlow_eprefs.getBoolean("PREFERENCE_CFF_CLNS", false);
		rlow_etmp=_clon ? 1:0;
		rlow_echanged = (rlow_etmp != this.rlow_clones) || rlow_echanged;
		this.rlow_clones = rlow_etmp;
		
		boolean _nowrok =rlow_eprefs.getBoolean("PREFERENCE_CFF_CFNOTWORK", false)	;
		rlow_etmp= _nowrok ? 1:0;
		rlow_echanged = (rlow_etmp != this.rlow_ot_worki) || rlow_echanged;
		this.rlow_ot_worki = rlow_etmp;

		String  _yloow= rlow_eprefs.getString("PREFERENCE_CFF_YGTEE", "-1");
		// The numeric filters are stored as strings; a value that is not an integer makes
		// Integer.valueOf throw.
		rlow_etmp = Integer.valueOf(_yloow);
		rlow_echanged = (rlow_etmp != this.rlow_ote_year) || rlow_echanged;
		this.rlow_ote_year = rlow_etmp;
		
		 _yloow= rlow_eprefs.getString("PREFERENCE_CFF_YLTEF", "-1");
		rlow_etmp = Integer.valueOf(_yloow);
		rlow_echanged = (rlow_etmp != this.rlow_te_year) || rlow_echanged;
		this.rlow_te_year = rlow_etmp;
		 _yloow= rlow_eprefs.getString("PREFERENCE_CFF_YMANUF", "-1");
			rlow_etmp = Integer.valueOf(_yloow);
			rlow_echanged = (rlow_etmp != this.rlow_ufacturr) || rlow_echanged;
		    this.rlow_ufacturr = rlow_etmp;
	
			 _yloow= rlow_eprefs.getString("PREFERENCE_CFF_YMCATFILTER", "-1");
				rlow_etmp = Integer.valueOf(_yloow);
				rlow_echanged = (rlow_etmp != this.category) || rlow_echanged;
			    this.category = rlow_etmp;
			    
			    _yloow= rlow_eprefs.getString("PREFERENCE_CFF_YMDRVSC", "-1");
				rlow_etmp = Integer.valueOf(_yloow);
				rlow_echanged = (rlow_etmp != this.rlowdrvsrc) || rlow_echanged;
			    this.rlowdrvsrc = rlow_etmp ;
			    
			    String _keyword=rlow_eprefs.getString("PREFERENCE_CFF_YMKEYWORK", "");
			    // An empty keyword is the default and counts as a change only if the previous
			    // keyword was not empty.
			    rlow_echanged = !_keyword.equals(this.rlowdkeyword)|| rlow_echanged;
			    this.rlowdkeyword=_keyword;
		
		return rlow_echanged;
		
	}

	/**
	 * Each numeric ID belongs to one field, so keep each ID with the same field when editing.
	 */
	public void rlow_sendVal() // envoie les filtres p emulator
	{
		Emulator.setValue( 27, rlow_favor ); 
		Emulator.setValue( 41, rlow_clones );
		Emulator.setValue( 42, rlow_ot_worki );
		Emulator.setValue( 44, rlow_ote_year );
		Emulator.setValue( 45, rlow_te_year );
		Emulator.setValue( 43, rlow_ufacturr );
		Emulator.setValue( 47, category );
		
		Emulator.setValue( 46, this.rlowdrvsrc );
		Emulator.setValueStr( 4, rlowdkeyword );
			
	}
	
	
}
