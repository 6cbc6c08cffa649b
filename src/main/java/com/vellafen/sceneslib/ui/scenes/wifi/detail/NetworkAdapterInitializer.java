/*
 * Supplies, as a zero-argument Kotlin function, a new MultiTypeAdapter that draws WifiDevice items
 * with WifiDeviceBinder. LazyKt.lazy takes the shared INSTANCE, so each fragment builds its
 * adapter on first use.
 */
package com.vellafen.sceneslib.ui.scenes.wifi.detail;

import com.vellafen.sceneslib.data.WifiDevice;
import com.vellafen.sceneslib.ui.binder.WifiDeviceBinder;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NetworkAdapterInitializer extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    public static final NetworkAdapterInitializer INSTANCE = new NetworkAdapterInitializer();

    NetworkAdapterInitializer() {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(WifiDevice.class, new WifiDeviceBinder());
        return adapter;
    }
}
