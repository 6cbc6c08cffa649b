package com.mc.cpyr.lib_camera.net;

import l.c0.d.m_2;

/**
 * Used by the synchronized lazy in ApiClient to build its only instance.
 */
final class ApiClientInitializer extends m_2<ApiClient> implements l.c0.c.a<ApiClient> {
    public static final ApiClientInitializer INSTANCE = new ApiClientInitializer();

    ApiClientInitializer() {
        super(0);
    }

    @Override
    public final ApiClient d() {
        // Just the constructor; the network setup waits for the first service request.
        return new ApiClient();
    }
}
