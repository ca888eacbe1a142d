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
		for (Field rlow_eChamp : KeyEvent.class.getFields())
			if (rlow_eChamp.getName().startsWith("KEYCODE_"))
				try {
					container_keys_lab[rlow_eChamp.getInt(null)] = rlow_eChamp.getName().substring(8);
				} catch (IllegalAccessException e) { }
	}

	protected int slow_eyerInpa = 0;
	protected int rlow_elatorInputInda = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.slow_eyerInpa = this.getIntent().getIntExtra("slow_eyerInpa", 0);
		slow_wListAdapbea();
	}

	private void slow_wListAdapbea(){

		setListAdapter( new ArrayAdapter<String>( this, android.R.layout.simple_list_item_1, container_emu_input ) {
			@Override
			public View getView(int rlow_eonPosa, View rlow_eonRtVea, ViewGroup rlow_eonRtGroba) {
				return new Modified( LaListDesClefs.this, getItem( rlow_eonPosa ), slow_eyerInpa * container_emu_input.length + rlow_eonPosa );
			}
		});
	}

	@Override
	public void onListItemClick(ListView rlow_eonListbea, View rlow_eonViva, int rlow_eonPosa, long id) {

		this.rlow_elatorInputInda = rlow_eonPosa;
		this.startActivityForResult( new Intent( this, ChoisirLaClef.class ).putExtra( "rlow_elatorInputInda", rlow_eonPosa ), 0 );
	}

	@Override
	protected void onActivityResult(int rlow_eqCde, int rlow_eratCde, Intent data) {
		super.onActivityResult( rlow_eqCde, rlow_eratCde, data );

		// Cancel leaves the key as it was.
		if ( rlow_eratCde == RESULT_OK ) {
			InptHdler.flowClefMaps[ slow_eyerInpa * container_emu_input.length + rlow_elatorInputInda ] = data.getIntExtra( "rlow_eandroidKeda", -1 );
			slow_wListAdapbea();
		}
	}
}
