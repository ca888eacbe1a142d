/*
 * Shows the twelve emulated inputs of one player, whose index arrives as the "playerIndex" extra,
 * and lets each one be remapped. A tap launches ChoisirLaClef for that row. A RESULT_OK answer
 * stores the returned key code in InptHdler.flowClefMaps at slot playerIndex * 12 + row, then
 * rebuilds the adapter so the rows redraw.
 */
package com.zenvidex.mame4droid.Fichier_dePreference;

import java.lang.reflect.Field;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvidex.mame4droid.folder_input.InptHdler;

/*    Classe de la List des entrees d'un joueur avec la clef de chacune */
public class LaListDesClefs extends ListActivity {

	public static final String[] container_emu_input = { "Up", "Down", "Left", "Right",
		"Button A", "Button B", "Button C", "Button D", "Button E", "Button F", "Coin", "Start" };

	/**
	 * The name of each Android key, indexed by its key code.
	 */
	public static final String[] container_keys_lab = new String[KeyEvent.getMaxKeyCode() + 1];

	static {
		// Reflection fills the name table from KeyEvent's public KEYCODE_ constants; codes with no
		// such constant stay null.
		for (Field field : KeyEvent.class.getFields())
			if (field.getName().startsWith("KEYCODE_"))
				try {
					// substring(8) drops the "KEYCODE_" prefix, so KEYCODE_A is stored as "A" at
					// its own code.
					container_keys_lab[field.getInt(null)] = field.getName().substring(8);
				} catch (IllegalAccessException e) { }
	}

	protected int playerIndex = 0;
	protected int emulatorInputIndex = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.playerIndex = this.getIntent().getIntExtra("playerIndex", 0);
		setNewListAdapter();
	}

	private void setNewListAdapter(){

		setListAdapter( new ArrayAdapter<String>( this, android.R.layout.simple_list_item_1, container_emu_input ) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each row gets its flat slot; for player index 1 and row 2 that is 1 * 12 + 2 =
				// 14.
				return new Modified( LaListDesClefs.this, getItem( position ), playerIndex * container_emu_input.length + position );
			}
		});
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {

		// Kept because the result comes back later in onActivityResult, which does not get the
		// row.
		this.emulatorInputIndex = position;
		this.startActivityForResult( new Intent( this, ChoisirLaClef.class ).putExtra( "emulatorInputIndex", position ), 0 );
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult( requestCode, resultCode, data );

		// Cancel leaves the key as it was.
		if ( resultCode == RESULT_OK ) {
			// A result without the "androidKey" extra stores -1, the no-key value.
			InptHdler.flowClefMaps[ playerIndex * container_emu_input.length + emulatorInputIndex ] = data.getIntExtra( "androidKey", -1 );
			setNewListAdapter();
		}
	}
}
