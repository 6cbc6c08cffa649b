package com.mc.cpyr.lib_camera.net;

import com.dn.vi.app.cm.OkHttpClientFactory;

import l.c0.d.m_2;

import m.c0;

import p.u;

/**
 * Builds the one Retrofit instance for ApiClient.
 */
final class RetrofitInitializer extends m_2<u> implements l.c0.c.a<u> {
    public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();


    RetrofitInitializer() {
        super(0);
    }

    @Override
    public final u d() {
        // The boolean flags are passed to OkHttpClientFactory as given.
        c0 client = OkHttpClientFactory.INSTANCE.createClient(true, false);
        u.b builder = new u.b();
        // Every path in NetApiService is relative to this base URL.
        builder.c("https://api.example");
        builder.g(client);
        // Adapter and converter factories are added before build; Retrofit uses them in the order
        // they were added.
        builder.a(i.a.a.a.g_2.d(j.a.a.j.a.b()));
        builder.b(p.z.a.a.f());
        return builder.e();
    }
}
