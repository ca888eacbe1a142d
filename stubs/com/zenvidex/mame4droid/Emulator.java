/*
 * Stand-in for the native emulator core and its bridge, which are not rebuilt here: it only keeps
 * each value it is handed under its id, where a test in this package can read it back.
 */
package com.zenvidex.mame4droid;

import java.util.HashMap;
import java.util.Map;

public class Emulator {

	static final Map<Integer, Integer> valeurs = new HashMap<Integer, Integer>();
	static final Map<Integer, String> valeursStr = new HashMap<Integer, String>();

	public static void setValue(int key, int value) {
		valeurs.put(key, value);
	}

	public static void setValueStr(int key, String value) {
		valeursStr.put(key, value);
	}
}
