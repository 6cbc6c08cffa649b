/*
 * Singleton ad callback for ads whose results are ignored; it only checks that each result is not
 * null.
 */
package com.mc.cpyr.module_lottery.mvvm;

import com.vellafen.api.core.ad.helper.status.AdShowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function1<AdShowResult, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(AdShowResult arg) {
        handle(arg);
        return Unit.INSTANCE;
    }

    /**
     * Intrinsics throws a NullPointerException for a null result; any other value is dropped.
     */
    public final void handle(AdShowResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
