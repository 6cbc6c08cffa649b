/*
 * Lookup tables indexed by ShowState ordinal, giving case numbers 1 and 2, with 0 for every other
 * state. ERROR_CLOSE_CASES maps ERROR to 1 and CLOSE to 2. SHOW_ERROR_CASES maps SHOW_SUCCESS to 1
 * and ERROR to 2.
 */
package com.tz.dln.h5play.draw;

import com.vellafen.api.core.ad.show.state.ShowState;

public final class StatusSwitchMap {

    // Switch case indexes keyed by ShowState ordinal
    public static final int[] ERROR_CLOSE_CASES = new int[ShowState.values().length];
    public static final int[] SHOW_ERROR_CASES;

    static {
        ShowState error = ShowState.ERROR;
        ERROR_CLOSE_CASES[error.ordinal()] = 1;
        ERROR_CLOSE_CASES[ShowState.CLOSE.ordinal()] = 2;
        // Sized from values().length, like the first table, so every ordinal is a valid index.
        SHOW_ERROR_CASES = new int[ShowState.values().length];
        SHOW_ERROR_CASES[ShowState.SHOW_SUCCESS.ordinal()] = 1;
        SHOW_ERROR_CASES[error.ordinal()] = 2;
    }
}
