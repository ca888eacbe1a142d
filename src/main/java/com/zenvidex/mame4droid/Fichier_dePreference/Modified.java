/*
 * Builds one row of the per-player key mapping list: the input label on the left, and on the right
 * the label of the mapped key, or "!!?" when none is mapped. A null text gives an invisible,
 * zero-sized row instead.
 */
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
	
	public Modified(Context context, String text, int keyIndex) {
		
		super(context);
		
		if (text != null) {
			
			setOrientation(HORIZONTAL);
			
			TextView itemTextView = new TextView(context);
			itemTextView.setTextAppearance( context, R.style.ListText );
			
			TextView keyTextView = new TextView(context);
			keyTextView.setTextAppearance( context, R.style.ListTextSmall );
			
			itemTextView.setText( text );
			itemTextView.setPadding( 10, 0, 0, 0 );
			
			keyTextView.setText( "!!?" );
			// flowClefMaps holds an index into container_keys_lab, or -1 when unmapped; keyIndex
			// must lie within flowClefMaps.
			if (InptHdler.flowClefMaps[keyIndex] != -1)
				keyTextView.setText(LaListDesClefs.container_keys_lab[InptHdler.flowClefMaps[keyIndex]]);
			
			keyTextView.setGravity( Gravity.RIGHT );
			keyTextView.setPadding( 0, 0, 10, 0 );
			
			addView( itemTextView, new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT ));
			// The key label fills the remaining width, so its right gravity pushes the text to the
			// row's right edge.
			addView( keyTextView, new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ));
		} else {
			// element vide et invisible
			View hiddenView = new View(context);
			hiddenView.setVisibility(View.INVISIBLE);
			// The child has zero size and is invisible, so the row takes no visible space.
			addView( hiddenView, new LayoutParams( 0, 0 ));
		}
	}
}
