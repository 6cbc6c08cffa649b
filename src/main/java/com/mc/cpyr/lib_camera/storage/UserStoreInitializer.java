package com.mc.cpyr.lib_camera.storage;

import l.c0.d.m_2;

/**
 * Factory handed to the lazy holder in UserStore; runs once per lazy instance.
 */
final class UserStoreInitializer extends m_2<UserStore> implements l.c0.c.a<UserStore> {
    public static final UserStoreInitializer INSTANCE = new UserStoreInitializer();

    UserStoreInitializer() {
        super(0);
    }

    @Override
    public final UserStore d() {
        // The null argument only selects the public constructor.
        return new UserStore(null);
    }
}
