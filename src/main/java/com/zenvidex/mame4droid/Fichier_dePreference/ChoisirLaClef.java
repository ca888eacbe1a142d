/*
 * Captures one hardware key for the emulator input whose index arrives in the intent, and returns
 * it to the caller under "androidKey". Cancel returns RESULT_CANCELED. Clear returns -1, which
 * marks the input as unmapped. Any key press that reaches the invisible focused view returns its
 * keyCode and finishes the activity.
 */
package com.zenvidex.mame4droid.Fichier_dePreference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class ChoisirLaClef extends Activity {
	
	protected int emulatorInputIndex;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The index defaults to 0 when the extra is missing, so the title then names the first
		// input.
		this.emulatorInputIndex = this.getIntent().getIntExtra("emulatorInputIndex", 0);
		this.setTitle("Click button for \"" + LaListDesClefs.container_emu_input[ this.emulatorInputIndex ] + "\"");
		
		Button cancelButton = new Button(this) {
			{
				setText("Cancel this");
				setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						setResult(RESULT_CANCELED, new Intent());
						finish();
					}
				});
			}
		};
		
		Button clearButton = new Button(this) {
			{
				setText("Clear");
				setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						setResult(RESULT_OK, new Intent().putExtra("androidKey", -1));
						finish();
					}
				});
			}
		};

		// vue invisible qui recoit la touche pressee
		View keyView = new View(this) {
			{
				// The view is one pixel tall and full width; it has to take focus to receive key
				// events.
				setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, 1 ));
				setFocusable(true);
				setFocusableInTouchMode(true);
				requestFocus();
			}
			
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				setResult(RESULT_OK, new Intent().putExtra("androidKey", keyCode));
				finish();
				// Returning true consumes the event, so a key such as Back is recorded as the
				// choice instead of closing the screen.
				return true;
			}
		};

		setContentView( new LinearLayout(this) {
			{
				setOrientation( LinearLayout.VERTICAL );
				addView( cancelButton );
				addView( clearButton );
				addView( keyView );
			}
		}, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
	}
}
