/*
 * Builds the Retrofit that ApiClient keeps: an OkHttp client from OkHttpClientFactory, Gson for
 * response bodies, and an RxJava 3 call adapter.
 */
package com.mc.cpyr.lib_camera.net;

import com.dn.vi.app.cm.OkHttpClientFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitInitializer extends Lambda<Retrofit> implements Function0<Retrofit> {
    public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();


    RetrofitInitializer() {
        super(0);
    }

    @Override
    public final Retrofit invoke() {
        OkHttpClient client = OkHttpClientFactory.INSTANCE.createClient(true, false);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Every path in NetApiService is relative to this base URL, a setting (system property
        // api.base.url) with the service's address as its default.
        builder.baseUrl(System.getProperty("api.base.url", "https://api.example"));
        builder.client(client);
        // This adapter serves only methods returning RxJava types, subscribing them on the io
        // scheduler; the suspending methods in NetApiService are handled by Retrofit without it.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));
        // GsonConverterFactory accepts every type, so a converter added after it would never be
        // reached.
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
