/*
 * Keeps one ApiClient per process, built by ApiClientInitializer on the first
 * factory.getInstance() call, and inside it one Retrofit, built by RetrofitInitializer on the
 * first createService() call, from which NetApiService objects are made.
 */
package com.mc.cpyr.lib_camera.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import retrofit2.Retrofit;

/**
 * 描述: Retrofit客户端构建
 */
public final class ApiClient {

    public static final ApiClientFactory factory = new ApiClientFactory(null);
    /**
     * Synchronized mode makes threads that race on the first getInstance() share a single client.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiClientInitializer.INSTANCE);

    public static final class ApiClientFactory {
        public final ApiClient getInstance() {
            Lazy instanceLazy = ApiClient.getInstanceLazy();
            return (ApiClient) instanceLazy.getValue();
        }

        private ApiClientFactory() {
        }

        public ApiClientFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final Lazy retrofit = LazyKt.lazy(RetrofitInitializer.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    private final Retrofit getRetrofit() {
        return (Retrofit) retrofit.getValue();
    }

    /**
     * 创建Api服务
     */
    public final NetApiService createService() {
        // Each call asks Retrofit for a new service object, while the Retrofit behind it is built
        // once and reused.
        return getRetrofit().create(NetApiService.class);
    }

}
