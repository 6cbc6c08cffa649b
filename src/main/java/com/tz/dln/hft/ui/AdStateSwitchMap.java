/*
 * Two int tables indexed by AdState ordinal, filled once when the class loads. CLOSE maps to 1,
 * ERROR to 2, and every other state stays 0.
 */
package com.tz.dln.hft.ui;

import com.vellafen.api.ad.core.model.state.AdState;

// Ordinal lookup tables used by switch statements over AdState
public final class AdStateSwitchMap {
    /**
     * Sized from AdState.values(), so any enum constant gets a slot and unlisted ones default to
     * 0.
     */
    public static final int[] $SwitchMap$com$mckj$api$ad$core$model$state$AdState = new int[AdState.values().length];
    public static final int[] $SwitchMap$com$mckj$api$ad$core$model$state$AdState$;

    static {
        AdState close = AdState.CLOSE;
        $SwitchMap$com$mckj$api$ad$core$model$state$AdState[close.ordinal()] = 1;
        AdState error = AdState.ERROR;
        $SwitchMap$com$mckj$api$ad$core$model$state$AdState[error.ordinal()] = 2;
        // The second table is built the same way and ends with identical contents.
        $SwitchMap$com$mckj$api$ad$core$model$state$AdState$ = new int[AdState.values().length];
        $SwitchMap$com$mckj$api$ad$core$model$state$AdState$[close.ordinal()] = 1;
        $SwitchMap$com$mckj$api$ad$core$model$state$AdState$[error.ordinal()] = 2;
    }
}
