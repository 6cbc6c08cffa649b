package com.mc.cpyr.molule_change_background.view.dialog;

import com.vellafen.api.core.ad.model.AdResult;
import com.vellafen.api.core.ad.model.status.AdLoadStatus;
import com.vellafen.api.function.Consumer;

import l.c0.d.l_2;

final class NoOpResultCallback<T> implements Consumer<AdResult<AdLoadStatus>> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback<>();

    @Override
    public final void accept(AdResult<AdLoadStatus> it) {
        l_2.f(it, "");
    }
}
