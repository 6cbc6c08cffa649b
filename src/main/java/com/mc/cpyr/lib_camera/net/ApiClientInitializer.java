/*
 * Supplies the function that ApiClient's synchronized lazy runs at most once to construct the
 * shared client.
 */
package com.mc.cpyr.lib_camera.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiClientInitializer extends Lambda<ApiClient> implements Function0<ApiClient> {
    public static final ApiClientInitializer INSTANCE = new ApiClientInitializer();

    ApiClientInitializer() {
        super(0);
    }

    @Override
    public final ApiClient invoke() {
        return new ApiClient();
    }
}
