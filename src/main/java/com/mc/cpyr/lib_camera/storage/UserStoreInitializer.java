/*
 * Supplies the function the UserStore lazy runs once to construct the store, which also raises its
 * launch counter.
 */
package com.mc.cpyr.lib_camera.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserStoreInitializer extends Lambda<UserStore> implements Function0<UserStore> {
    public static final UserStoreInitializer INSTANCE = new UserStoreInitializer();

    UserStoreInitializer() {
        super(0);
    }

    @Override
    public final UserStore invoke() {
        return new UserStore(null);
    }
}
