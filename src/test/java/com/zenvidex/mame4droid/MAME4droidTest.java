/*
 * Launches the app as the launcher would and checks which filter values reach the Emulator maps.
 * All of them arrive on the first resume, none arrive on a resume with unchanged preferences, and
 * values are sent again after one preference changes.
 */
package com.zenvidex.mame4droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MAME4droidTest {

	/** Starts the app as Android does: the activity that answers the launcher intent. */
	static ActivityController<? extends Activity> demarrer() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent lanceur = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
		// The package manager picks the launcher activity, so the test never names the main class;
		// it expects at least one match.
		ActivityInfo info = ctx.getPackageManager().queryIntentActivities(lanceur, 0).get(0).activityInfo;
		lanceur.setClassName(info.packageName, info.name);
		// setup() runs create, start and resume, so the first send of filters has already happened
		// when this returns.
		return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), lanceur).setup();
	}

	@Before
	public void viderLeCoeur() {
		// The Emulator maps are static and outlive each test, so they are emptied first.
		Emulator.valeurs.clear();
		Emulator.valeursStr.clear();
	}

	@Test
	public void lesFiltresChangesVontAuCoeurUneFois() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("PREFERENCE_CFLICVK_FFAV", true).putBoolean("PREFERENCE_CFF_CFNOTWORK", true)
				.putString("PREFERENCE_CFF_YGTEE", "1980").putString("PREFERENCE_CFF_YLTEF", "1989")
				.putString("PREFERENCE_CFF_YMANUF", "7").putString("PREFERENCE_CFF_YMCATFILTER", "3")
				.putString("PREFERENCE_CFF_YMDRVSC", "12").putString("PREFERENCE_CFF_YMKEYWORK", "pac").commit();
		ActivityController<? extends Activity> app = demarrer();

		// Each pair is {id, expected int}; numeric strings arrive as ints and true arrives as 1.
		int[][] attendus = { { 27, 1 }, { 41, 0 }, { 42, 1 }, { 44, 1980 }, { 45, 1989 }, { 43, 7 }, { 47, 3 }, { 46, 12 } };
		for (int[] a : attendus)
			assertEquals("id " + a[0], Integer.valueOf(a[1]), Emulator.valeurs.get(a[0]));
		assertEquals("pac", Emulator.valeursStr.get(4));

		// Cleared so the next check sees only what this pause and resume send.
		viderLeCoeur();
		app.pause().resume();
		assertTrue(Emulator.valeurs.isEmpty() && Emulator.valeursStr.isEmpty());

		PreferenceManager.getDefaultSharedPreferences(app.get()).edit().putString("PREFERENCE_CFF_YMKEYWORK", "").commit();
		app.pause().resume();
		assertEquals("", Emulator.valeursStr.get(4));
		// Only the keyword changed, yet id 44 is sent again with 1980, so one change re-sends
		// other values too.
		assertEquals(Integer.valueOf(1980), Emulator.valeurs.get(44));
	}
}
