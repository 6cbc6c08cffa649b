/*
 * Ad result consumer that does nothing with its result; it is passed to PhotoGridAdapter where no
 * ad callback is wanted.
 */
package com.mc.cpyr.molule_change_background.view.dialog;

import com.vellafen.api.ad.core.model.AdResult;
import com.vellafen.api.core.ad.helper.status.AdShowResult;
import com.vellafen.api.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class NoOpResultCallback<T> implements Consumer<AdResult<AdShowResult>> {
    /**
     * One shared instance, since the consumer holds no state.
     */
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback<>();

    @Override
    public final void accept(AdResult<AdShowResult> it) {
        Intrinsics.checkNotNullParameter(it, "");
    }
}
