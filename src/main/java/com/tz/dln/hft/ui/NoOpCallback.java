/*
 * Consumer of ad state results that accepts each result and does nothing with it. The shared
 * INSTANCE fills callback slots where events need no handling.
 */
package com.tz.dln.hft.ui;

import kotlin.jvm.internal.Intrinsics;

final class NoOpCallback<T> implements com.vellafen.api.function.Consumer<com.vellafen.api.ad.core.model.AdResult<com.vellafen.api.ad.core.model.state.AdStateEvent>> {
    NoOpCallback() {
    }

    @Override
    public final void accept(com.vellafen.api.ad.core.model.AdResult<com.vellafen.api.ad.core.model.state.AdStateEvent> it) {
        // A null result throws; any non-null result is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
