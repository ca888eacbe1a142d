package com.zenvidex.mame4droid.Fichier_dePreference;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvidex.mame4droid.R;
import com.zenvidex.mame4droid.folder_input.InptHdler;

/*
 * The custom list element with two text fields and made
 * for showing mapping keys for each player
 */

 class Modified extends LinearLayout {
	
	/**
	 * A null text gives an empty, invisible row instead of a label.
	 */
	public Modified(Context rlow_eontxt, String rlow_eText, int rlow_eeeyInt) {
		
		super(rlow_eontxt);
		
		if (rlow_eText != null) {
			
			setOrientation(HORIZONTAL);
			
			TextView rlow_eitmtxtView = new TextView(rlow_eontxt);
			rlow_eitmtxtView.setTextAppearance( rlow_eontxt, R.style.ListText );
			
			TextView rlow_eytakeyView = new TextView(rlow_eontxt);
			rlow_eytakeyView.setTextAppearance( rlow_eontxt, R.style.ListTextSmall );
			
			rlow_eitmtxtView.setText( rlow_eText );
			rlow_eitmtxtView.setPadding( 10, 0, 0, 0 );
			
			rlow_eytakeyView.setText( "!!?" );
			// -1 means no key is mapped, so "!!?" stays; any other value must be a valid index
			// into container_keys_lab.
			if (InptHdler.flowClefMaps[rlow_eeeyInt] != -1)
				rlow_eytakeyView.setText(LaListDesClefs.container_keys_lab[InptHdler.flowClefMaps[rlow_eeeyInt]]);
			
			rlow_eytakeyView.setGravity( Gravity.RIGHT );
			rlow_eytakeyView.setPadding( 0, 0, 10, 0 );
			
			addView( rlow_eitmtxtView, new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
			// FILL_PARENT lets the right-aligned key label take the rest of the row.
			addView( rlow_eytakeyView, new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ));
		} else {
			// element vide et invisible
			View rlow_ehidView = new View(rlow_eontxt);
			rlow_ehidView.setVisibility(View.INVISIBLE);
			// The hidden view has zero size, so the row takes no room.
			addView( rlow_ehidView, new LayoutParams( 0, 0 ));
		}
	}
}
