/*
 * Holds one style id as a compile-time int constant that callers inline.
 */
package com.mc.cpyr.lib_common;

public final class StyleResources {
	public static final int styleMain = 2131820544;
}
