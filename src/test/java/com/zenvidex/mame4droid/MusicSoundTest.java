/*
 * Checks that MusicSound passes each chunk given to ecrireSimple to the AudioTrack set by
 * flowSetterMusictr, whole and in call order. It does this by collecting every array Robolectric
 * sees written to a track.
 */
package com.zenvidex.mame4droid;

import static org.junit.Assert.assertArrayEquals;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class MusicSoundTest {

	@Test
	public void chaqueMorceauArriveEntierEtDansLOrdreALaPiste() throws Exception {
		BlockingQueue<byte[]> joues = new LinkedBlockingQueue<byte[]>();
		ShadowAudioTrack.addAudioDataListener((piste, donnees, format) -> joues.add(donnees));
		AudioTrack piste = new AudioTrack(AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_OUT_STEREO,
				AudioFormat.ENCODING_PCM_16BIT, 11760, AudioTrack.MODE_STREAM);
		piste.play();

		MusicSound son = new MusicSound();
		son.flowSetterMusictr(piste);
		byte[] morceau = new byte[4000];
		byte[] suivant = new byte[4000];
		for (int i = 0; i < morceau.length; i++) {
			// The casts wrap modulo 256, and the two patterns differ by one at every index, so a
			// swapped or mixed chunk fails.
			morceau[i] = (byte) i;
			suivant[i] = (byte) (i + 1);
		}
		son.ecrireSimple(morceau, morceau.length);
		son.ecrireSimple(suivant, suivant.length);

		// poll waits up to five seconds and returns null if nothing came, which then fails the
		// comparison.
		assertArrayEquals(morceau, joues.poll(5, TimeUnit.SECONDS));
		assertArrayEquals(suivant, joues.poll(5, TimeUnit.SECONDS));
	}
}
