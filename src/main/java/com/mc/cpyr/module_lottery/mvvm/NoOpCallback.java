package com.mc.cpyr.module_lottery.mvvm;

import com.vellafen.api.core.ad.show.state.AdShowResult;

import l.c0.c.l_2;
import l.c0.d.m_2;
import l.v;

/**
 * Ad callback that accepts any result and ignores it. It only checks that the result is not null.
 */
final class NoOpCallback extends m_2 implements l_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(1);
    }

    @Override
    public Object c(Object arg) {
        handle((AdShowResult) arg);
        return v.a;
    }

    public final void handle(AdShowResult it) {
        l.c0.d.l_2.f(it, "it");
    }
}
