package com.zenvidex.mame4droid.folder_input;

public class InptHdlerExt {

	/**
	 * The auto-detected device of each player, -1 where none was detected.
	 */
	public static int[] deviceIDs = { -1, -1, -1, -1 };
}
