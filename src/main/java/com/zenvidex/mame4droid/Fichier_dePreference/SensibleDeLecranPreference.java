/*
 * Stores an integer chosen with a seek bar in a dialog. oldValue holds the committed value and
 * newValue the value being edited. onSetInitialValue sets both, the bar updates newValue as it
 * moves, and closing the dialog either saves newValue or resets it to oldValue.
 */
package com.zenvidex.mame4droid.Fichier_dePreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvidex.mame4droid.R;

/* Preference entiere choisie avec une barre de 1 a 10 */
public class SensibleDeLecranPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

	private SeekBar seekBar;
	private TextView valueView;
	
	private int minValue = 1;
	private int maxValue = 10;
	
	private int oldValue;
	private int newValue;

	public SensibleDeLecranPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setDialogLayoutResource(R.layout.bar_dlg);
		setPositiveButtonText("Save this position !");
		setNegativeButtonText("Cancel this !");
	
	}
	
	// valeur courante ds la fenêtre de choix
	protected void onBindDialogView( View view ) {
		super.onBindDialogView( view );
		
		// The value is clamped only for display; for example, a stored 0 is shown as 1.
		if ( newValue < minValue )
			newValue = minValue;
		
		if ( newValue > maxValue )
			newValue = maxValue;
		
	    this.seekBar = view.findViewById( R.id.zamor_sb );
	    // SeekBar progress starts at 0, so the range is shifted by minValue: max is 9, and a value
	    // of 7 becomes progress 6.
	    this.seekBar.setMax( maxValue - minValue );
	    this.seekBar.setProgress( newValue - minValue );
	    this.seekBar.setSecondaryProgress( newValue - minValue );
	    this.seekBar.setOnSeekBarChangeListener( this );
	    
	    this.valueView = view.findViewById(R.id.value);
	    this.valueView.setText( Integer.toString( newValue ));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar) {}

	
	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
		// Adds minValue back, so progress 6 gives 7.
		this.newValue = value + minValue;
	    this.valueView.setText( Integer.toString( newValue ));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed( positiveResult );
		
		if ( !positiveResult )
	      this.newValue = oldValue;
	    else {
	      this.oldValue = newValue;
	      persistInt( newValue );
	    }
	}

	@Override
	protected Object onGetDefaultValue(TypedArray ta, int index) {
		// Falls back to 0 when the default attribute has no integer.
		return ta.getInteger( index, 0 );
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// Uses 0 if nothing was persisted; the value is saved only after a positive close.
		this.oldValue = restorePersistedValue ? getPersistedInt( 0 ) : (Integer) defaultValue;
		this.newValue = oldValue;
	}
}
