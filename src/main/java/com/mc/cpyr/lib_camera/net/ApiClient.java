package com.mc.cpyr.lib_camera.net;

import l.c0.d.g_2;
import l.f_2;
import l.h_2;
import l.k_2;

import p.u;

/**
 * 描述: Retrofit客户端构建
 */
public final class ApiClient {

    /**
     * Single client shared by all callers.
     */
    public static final ApiClientFactory factory = new ApiClientFactory(null);
    /**
     * SYNCHRONIZED mode means concurrent first calls still build only one ApiClient.
     */
    private static final f_2 instanceLazy = h_2.a(k_2.SYNCHRONIZED, ApiClientInitializer.INSTANCE);

    public static final class ApiClientFactory {
        public final ApiClient getInstance() {
            f_2 instanceLazy = ApiClient.getInstanceLazy();
            ApiClientFactory companion = ApiClient.factory;
            return (ApiClient) instanceLazy.getValue();
        }

        private ApiClientFactory() {
        }

        public ApiClientFactory(g_2 marker) {
            this();
        }
    }

    /**
     * Retrofit is built on first createService, not when the client is constructed.
     */
    private final f_2 retrofit = h_2.b(RetrofitInitializer.INSTANCE);

    public static final f_2 getInstanceLazy() {
        return instanceLazy;
    }

    private final u getRetrofit() {
        return (u) retrofit.getValue();
    }

    /**
     * 创建Api服务
     */
    public final NetApiService createService() {
        // Builds a new service proxy on each call over the same Retrofit.
        Object service = getRetrofit().b(NetApiService.class); // Retrofit create
        return (NetApiService) service;
    }

}
