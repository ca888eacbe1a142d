package com.zenvidex.mame4droid.folder_input;

import java.util.Arrays;

import com.zenvidex.mame4droid.Fichier_dePreference.ChoisirKey;
import com.zenvidex.mame4droid.Fichier_dePreference.LaListDesClefs;

public class InptHdler {

	/**
	 * One slot for each emulated input of each of the four players, holding the Android key code
	 * mapped to it; -1 means no key.
	 */
	public static int[] flowClefMaps = new int[ChoisirKey.playerLabels.length * LaListDesClefs.container_emu_input.length];

	static {
		Arrays.fill(flowClefMaps, -1);
	}
}
