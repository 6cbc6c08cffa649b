package com.mc.cpyr.lib_coremodel.viewmodel;

import com.mc.cpyr.lib_coremodel.store.ScratchStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory passed to the lazy scratch store; each invoke returns a new ScratchStore, so pools are
 * per store.
 */
final class ScratchStoreFactory extends Lambda<ScratchStore>
        implements Function0<ScratchStore> {
    public static final ScratchStoreFactory INSTANCE = new ScratchStoreFactory();

    ScratchStoreFactory() {
        super(0);
    }

    @Override
    public final ScratchStore invoke() {
        return new ScratchStore();
    }
}
