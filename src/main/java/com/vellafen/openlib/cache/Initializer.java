/*
 * Lazy initializer for AdPrefs. The lazy in AdPrefs invokes it once, and each invoke builds a new
 * AdPrefs through the marker constructor.
 */
package com.vellafen.openlib.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class Initializer extends Lambda<AdPrefs> implements Function0<AdPrefs> {
    public static final Initializer INSTANCE = new Initializer();

    Initializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final AdPrefs invoke() {
        return new AdPrefs(null);
    }
}
