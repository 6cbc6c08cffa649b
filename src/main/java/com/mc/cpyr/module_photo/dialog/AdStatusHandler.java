/*
 * Kotlin function object passed as the ad-status callback to AdLoader.loadAd by
 * LoadingResultDialogFragment; one shared INSTANCE is used, and it holds no state.
 */
package com.mc.cpyr.module_photo.dialog;

import com.vellafen.api.core.ad.helper.status.AdShowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdStatusHandler extends Lambda implements Function1 {
    public static final AdStatusHandler INSTANCE = new AdStatusHandler();

    AdStatusHandler() {
        super(1);
    }

    public final void onAdStatus(AdShowResult adStatus) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        adStatus.ordinal();
    }

    @Override
    public Object invoke(Object adnShowResult) {
        // A null argument makes onAdStatus throw; a non-AdShowResult argument throws
        // ClassCastException here.
        onAdStatus((AdShowResult) adnShowResult);
        return Unit.INSTANCE;
    }
}
