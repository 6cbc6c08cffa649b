/*
 * Adapts a caller's function to the ad callback type used by showAd, so each ad result is
 * null-checked and then passed on unchanged.
 */
package com.mc.cpyr.module_lottery.mvvm;

import com.vellafen.api.core.ad.helper.status.AdShowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ForwardingCallback extends Lambda<Unit> implements Function1<AdShowResult, Unit> {
    final Function1<? super AdShowResult, Unit> callback;

    ForwardingCallback(Function1<? super AdShowResult, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(AdShowResult arg) {
        handle(arg);
        return Unit.INSTANCE;
    }

    /**
     * Throws if the result is null; otherwise it forwards the result to the wrapped callback and
     * returns nothing.
     */
    public final void handle(AdShowResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
    }
}
