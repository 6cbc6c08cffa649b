package com.vellafen.sceneslib.ui.scenes.wifi.detail;

import com.vellafen.sceneslib.data.WifiDevice;
import com.vellafen.sceneslib.ui.binder.WifiDeviceBinder;

import f.g.a.h_2;

import l.c0.d.m_2;
import l.c0.d.y;

final class NetworkAdapterInitializer extends m_2<h_2> implements l.c0.c.a<h_2> {
    public static final NetworkAdapterInitializer INSTANCE = new NetworkAdapterInitializer();

    NetworkAdapterInitializer() {
        super(0);
    }

    @Override
    public final h_2 d() {
        h_2 adapter = new h_2(null, 0, null, 7, null);
        adapter.N(y.b(WifiDevice.class), new WifiDeviceBinder());
        return adapter;
    }
}
