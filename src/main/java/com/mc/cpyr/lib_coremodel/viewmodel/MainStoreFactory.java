/*
 * Creates the DbStore behind MainViewModel's lazy mainStore field; invoke runs once, on that
 * model's first getMainStore call.
 */
package com.mc.cpyr.lib_coremodel.viewmodel;

import com.mc.cpyr.lib_coremodel.store.DbStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainStoreFactory extends Lambda<DbStore>
        implements Function0<DbStore> {
    public static final MainStoreFactory INSTANCE = new MainStoreFactory();

    MainStoreFactory() {
        super(0);
    }

    @Override
    public final DbStore invoke() {
        return new DbStore();
    }
}
