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

	private SeekBar srow_skbr;
	private TextView tv_vv;
	
	private int tv_mv = 1;
	private int maxValue = 10;
	
	private int tv_ov;
	private int tv_nvv;

	public SensibleDeLecranPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setDialogLayoutResource(R.layout.bar_dlg);
		setPositiveButtonText("Save this position !");
		setNegativeButtonText("Cancel this !");
	
	}
	
	// valeur courante ds la fenêtre de choix
	protected void onBindDialogView( View view ) {
		super.onBindDialogView( view );
		
		// The value is clamped to 1..10 before binding; for example, the default 0 is shown as 1.
		if ( tv_nvv < tv_mv )
			tv_nvv = tv_mv;
		
		if ( tv_nvv > maxValue )
			tv_nvv = maxValue;
		
	    this.srow_skbr = (SeekBar) view.findViewById( R.id.zamor_sb );
	    // The seek bar starts at 0, so it is shifted by the minimum; for example, value 4 becomes
	    // progress 3 of 9.
	    this.srow_skbr.setMax( maxValue - tv_mv );
	    this.srow_skbr.setProgress( tv_nvv - tv_mv );
	    this.srow_skbr.setSecondaryProgress( tv_nvv - tv_mv );
	    this.srow_skbr.setOnSeekBarChangeListener( this );
	    
	    this.tv_vv = (TextView) view.findViewById(R.id.value);
	    this.tv_vv.setText( Integer.toString( tv_nvv ));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar) {}

	
	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
		// Converts progress back to a value; for example, progress 0 becomes 1.
		this.tv_nvv = value + tv_mv;
	    this.tv_vv.setText( Integer.toString( tv_nvv ));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed( positiveResult );
		
		// On cancel, the value goes back to the last saved one; only the save button writes it.
		if ( !positiveResult )
	      this.tv_nvv = tv_ov;
	    else {
	      this.tv_ov = tv_nvv;
	      persistInt( tv_nvv );
	    }
	}

	@Override
	protected Object onGetDefaultValue(TypedArray ta, int index) {
		// Uses 0 when the XML default is missing; the dialog then shows it as 1.
		return ta.getInteger( index, 0 );
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		this.tv_ov = restorePersistedValue ? getPersistedInt( 0 ) : (Integer) defaultValue;
		this.tv_nvv = tv_ov;
	}
}
