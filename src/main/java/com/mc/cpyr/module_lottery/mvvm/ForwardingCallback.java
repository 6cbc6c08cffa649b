package com.mc.cpyr.module_lottery.mvvm;

import com.vellafen.api.core.ad.show.state.AdShowResult;

import l.c0.c.l_2;
import l.c0.d.m_2;
import l.v;

/**
 * Wraps a result callback so the ad loader gets its own callback type. It checks each result for
 * null and then passes it on unchanged.
 */
final class ForwardingCallback extends m_2 implements l_2 {
    final l_2 callback;

    ForwardingCallback(l_2<? super AdShowResult, v> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object c(Object arg) {
        handle((AdShowResult) arg);
        return v.a;
    }

    public final void handle(AdShowResult it) {
        l.c0.d.l_2.f(it, "it");
        callback.c(it);
    }
}
