/*
 * Lists four players and lets the user pick one whose keys to remap. A tap looks up that slot in
 * the external input handler's deviceIDs. If a device was autodetected there, a dialog says
 * remapping is blocked; otherwise the key list activity opens with the chosen index. When that
 * activity returns, the adapter is rebuilt so the rows redraw.
 */
package com.zenvidex.mame4droid.Fichier_dePreference;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvidex.mame4droid.R;
import com.zenvidex.mame4droid.folder_input.InptHdlerExt;

/*    Classe de la List des joueurs p choisir les clefs */
public class ChoisirKey extends ListActivity {
	
	/**
	 * The array order fixes the index sent as playerIndex: position 0 is "Gamer 1", position 3 is
	 * "Gamer 4".
	 */
	public static final String[] playerLabels = { "Gamer 1","Gamer 2","Gamer 3","Gamer 4" };
	
	protected  int playerIndex = 0;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
				setNewListAdapter();
	}

	private void setNewListAdapter(){
		
		// getView ignores convertView and builds a new TextView for each row, so every row gets
		// the ListText style.
		setListAdapter( new ArrayAdapter<String>( this, android.R.layout.simple_list_item_1, playerLabels ) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				
			TextView textView = new TextView( ChoisirKey.this );
				
			textView.setTextAppearance( ChoisirKey.this, R.style.ListText );
				
				textView.setText( getItem( position ));
				return textView;
			}
		});
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		
		this.playerIndex = position;

	    boolean inputAutodetected = false;
	    // A value of -1 means no device for that player. Any Error thrown by the lookup leaves
	    // inputAutodetected false, so the key list opens.
	    try {
	        inputAutodetected = InptHdlerExt.deviceIDs[position] != -1;
	      } 
	    catch (Error e2) { }
	    
	  if ( inputAutodetected ) {
	    AlertDialog.Builder builder = new AlertDialog.Builder( this );
	    builder.setTitle( "AutoDetect was enabled ..." );
	    builder.setPositiveButton( "Dismiss", new DialogInterface.OnClickListener() {
	      public void onClick( DialogInterface dialog, int which ) { }
	    });
	    // The position is shown plus one so the first player reads "Gamer 1".
	    builder.setMessage( "Gamer " + (position+1) + "  autodetected! You have to disable auto-detection to choose key for this gamer." );
	    builder.show();}
	  else
	    this.startActivityForResult( new Intent( this, LaListDesClefs.class ).putExtra( "playerIndex", this.playerIndex ), 0 );
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult( requestCode, resultCode, data );
		// The request code and result are not checked, so any return, including a cancel,
		// refreshes the list.
		setNewListAdapter();
	}
	
	
}
