/*
 * Exposes one permission name as a constant under Manifest.permission.
 */
package com.zenvidex.mame4droid;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.inklaclasic.arcadegames.permission.C2D_MESSAGE";
	}
}
