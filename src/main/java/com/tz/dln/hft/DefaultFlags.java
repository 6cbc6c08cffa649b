/*
 * Holds a single boxed Boolean constant, fixed at TRUE.
 */
package com.tz.dln.hft;

public final class DefaultFlags {

    public static final Boolean ENABLED = Boolean.TRUE;
}
