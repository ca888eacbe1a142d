/*
 * Drives the settings screens the way a user would reach them: from the launcher activity's
 * options menu to LesReglages, then to the sensitivity dialog or to the player list and its key
 * lists. The tests check that sensitivity is saved only on the positive button and clamped when
 * shown. They also check that a chosen key shows on its row in the right player's slot, and that
 * an auto-detected player gets only a notice.
 */
package com.zenvidex.mame4droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvidex.mame4droid.Fichier_dePreference.ChoisirKey;
import com.zenvidex.mame4droid.Fichier_dePreference.ChoisirLaClef;
import com.zenvidex.mame4droid.Fichier_dePreference.LaListDesClefs;
import com.zenvidex.mame4droid.Fichier_dePreference.LesReglages;
import com.zenvidex.mame4droid.folder_input.InptHdler;
import com.zenvidex.mame4droid.folder_input.InptHdlerExt;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReglagesTest {

	/**
	 * Preference key of the screen sensitivity, stored as an int.
	 */
	private static final String SENSIBILITE = "PREFERENCE_SENSIBLE_ECRAN";

	/**
	 * flowClefMaps and deviceIDs are static and keep values between tests, so each test starts
	 * with no keys and no detected devices.
	 */
	@Before
	public void sansClefs() {
		Arrays.fill(InptHdler.flowClefMaps, -1);
		Arrays.fill(InptHdlerExt.deviceIDs, -1);
	}

	/** The settings screen, opened from the app's options menu. */
	private static LesReglages ouvrirReglages() throws Exception {
		Activity app = MAME4droidTest.demarrer().get();
		RoboMenu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		app.onOptionsItemSelected(menu.getItem(0));
		// The menu's first item starts LesReglages; the intent Robolectric recorded is then built
		// into the real activity.
		return suivante(shadowOf(app).getNextStartedActivity(), LesReglages.class);
	}

	private static <T extends Activity> T suivante(Intent intent, Class<T> classe) {
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		// Building with the same intent keeps its extras, such as the player and input indexes.
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	private static void cliquer(android.widget.ListView liste, int ligne) {
		liste.performItemClick(null, ligne, ligne);
		// Idling the main looper runs what the click posted, such as opening a dialog or starting
		// an activity, before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog ouvrirSensibilite(LesReglages reglages) {
		// Row 1 of the settings list opens the sensitivity dialog.
		cliquer(reglages.getListView(), 1);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String valeurMontree(AlertDialog dialogue) {
		return ((TextView) dialogue.findViewById(R.id.value)).getText().toString();
	}

	private static void fermer(AlertDialog dialogue, int bouton) {
		dialogue.getButton(bouton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void laSensibiliteSeSauveEtSAnnule() throws Exception {
		LesReglages reglages = ouvrirReglages();
		AlertDialog dialogue = ouvrirSensibilite(reglages);
		// With nothing saved the dialog shows 5; the shown value is the bar progress plus one, so
		// progress 3 shows 4.
		assertEquals("5", valeurMontree(dialogue));
		((SeekBar) dialogue.findViewById(R.id.zamor_sb)).setProgress(3);
		assertEquals("4", valeurMontree(dialogue));
		fermer(dialogue, DialogInterface.BUTTON_POSITIVE);
		assertEquals(4, prefs().getInt(SENSIBILITE, 0));

		dialogue = ouvrirSensibilite(reglages);
		((SeekBar) dialogue.findViewById(R.id.zamor_sb)).setProgress(8);
		fermer(dialogue, DialogInterface.BUTTON_NEGATIVE);
		// The negative button drops progress 8, so 4 stays saved and is shown again on reopening.
		assertEquals(4, prefs().getInt(SENSIBILITE, 0));
		assertEquals("4", valeurMontree(ouvrirSensibilite(reglages)));
	}

	@Test
	public void uneSensibiliteHorsBornesSeMontreAuBoutLePlusProche() throws Exception {
		prefs().edit().putInt(SENSIBILITE, 42).commit();
		AlertDialog dialogue = ouvrirSensibilite(ouvrirReglages());
		// 42 is above the top, so it shows 10 with progress 9; -3 below the bottom shows 1.
		assertEquals("10", valeurMontree(dialogue));
		assertEquals(9, ((SeekBar) dialogue.findViewById(R.id.zamor_sb)).getProgress());

		prefs().edit().putInt(SENSIBILITE, -3).commit();
		assertEquals("1", valeurMontree(ouvrirSensibilite(ouvrirReglages())));
	}

	private static ChoisirKey ouvrirChoisirKey() throws Exception {
		LesReglages reglages = ouvrirReglages();
		// Row 0 of the settings list opens the player list.
		cliquer(reglages.getListView(), 0);
		return suivante(shadowOf(reglages).getNextStartedActivity(), ChoisirKey.class);
	}

	private static String clefDeLaLigne(LaListDesClefs liste, int ligne) {
		ViewGroup rang = (ViewGroup) liste.getListAdapter().getView(ligne, null, liste.getListView());
		// The row's second child is the text naming the key.
		return ((TextView) rang.getChildAt(1)).getText().toString();
	}

	private static void choisirLaClef(LaListDesClefs liste, int ligne, java.util.function.Consumer<ChoisirLaClef> geste) {
		cliquer(liste.getListView(), ligne);
		ChoisirLaClef clef = suivante(shadowOf(liste).getNextStartedActivityForResult().intent, ChoisirLaClef.class);
		geste.accept(clef);
		// The gesture must end the chooser; receiveResult then hands its result code and intent to
		// the list's onActivityResult, as Android would.
		assertTrue(clef.isFinishing());
		shadowOf(liste).receiveResult(clef.getIntent(), shadowOf(clef).getResultCode(), shadowOf(clef).getResultIntent());
	}

	private static void bouton(ChoisirLaClef clef, int rang) {
		ViewGroup boutons = (ViewGroup) ((ViewGroup) clef.findViewById(android.R.id.content)).getChildAt(0);
		boutons.getChildAt(rang).performClick();
	}

	@Test
	public void uneToucheChoisieSeMontreSurSaLigne() throws Exception {
		ChoisirKey joueurs = ouvrirChoisirKey();
		cliquer(joueurs.getListView(), 1);
		LaListDesClefs liste = suivante(shadowOf(joueurs).getNextStartedActivityForResult().intent, LaListDesClefs.class);

		// Player row 1 has index 1, so input row 2 writes slot 1 * 12 + 2 = 14, and slot 2 of
		// player index 0 stays -1.
		choisirLaClef(liste, 2, clef -> clef.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals("A", clefDeLaLigne(liste, 2));
		assertEquals(-1, InptHdler.flowClefMaps[2]);

		choisirLaClef(liste, 2, clef -> bouton(clef, 0));
		// Button 0 leaves the key as it was.
		assertEquals("A", clefDeLaLigne(liste, 2));

		choisirLaClef(liste, 2, clef -> bouton(clef, 1));
		assertEquals("!!?", clefDeLaLigne(liste, 2));
	}

	@Test
	public void unJoueurAutodetecteNAQueLAvis() throws Exception {
		// Player index 2 gets a detected device, so its row opens a notice instead of a key list.
		InptHdlerExt.deviceIDs[2] = 7;
		ChoisirKey joueurs = ouvrirChoisirKey();
		cliquer(joueurs.getListView(), 2);

		AlertDialog avis = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(avis.isShowing());
		assertEquals("AutoDetect was enabled ...", shadowOf(avis).getTitle().toString());
		assertNull(shadowOf(joueurs).getNextStartedActivity());
	}
}
