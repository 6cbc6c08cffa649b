package com.dn.vi.app.cm;

import com.dn.vi.app.cm.log.VLog;

import java.net.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Builds the app's HTTP clients: a debug client logs each call; a client without proxy ignores
 * the system's proxy settings.
 */
public final class OkHttpClientFactory {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
    private static final VLog.Logger LOG = VLog.scoped("Http");

    private OkHttpClientFactory() {
    }

    public OkHttpClient createClient(boolean isDebug, boolean proxy) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!proxy) {
            // NO_PROXY bypasses the system ProxySelector, so calls go direct even when a proxy is
            // configured.
            builder.proxy(Proxy.NO_PROXY);
        }
        if (isDebug) {
            // This is an application interceptor, so it logs one line per call, with the final
            // status after redirects.
            builder.addInterceptor(chain -> {
                // A call that throws is not logged; the exception passes on to the caller.
                Response response = chain.proceed(chain.request());
                LOG.d(chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        return builder.build();
    }
}
