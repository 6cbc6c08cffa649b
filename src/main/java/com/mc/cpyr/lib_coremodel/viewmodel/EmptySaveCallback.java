/*
 * Discards a save's KvResult; the shared instance serves as a success handler when only save
 * errors matter.
 */
package com.mc.cpyr.lib_coremodel.viewmodel;

import com.dn.vi.app.repo.kv.KvResult;

import io.reactivex.rxjava3.functions.Consumer;

final class EmptySaveCallback<T> implements Consumer<KvResult> {
    public static final EmptySaveCallback INSTANCE = new EmptySaveCallback();

    EmptySaveCallback() {
    }

    @Override
    public final void accept(KvResult result) {
    }
}
