/*
 * Int aliases of two layout resource ids of this module, readable outside R.
 */
package com.vellafen.sceneslib;

/** This module's layouts. */
public final class Layouts {
    public static final int fragment_security_check = R.layout.fragment_security_check;
    public static final int fragment_signal_boost = R.layout.fragment_signal_boost;

    private Layouts() {
    }
}
