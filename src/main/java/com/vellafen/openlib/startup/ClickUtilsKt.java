package com.vellafen.openlib.startup;

import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickUtilsKt {
    /**
     * Clicks are throttled to one per 500 ms window; extra taps inside the window are dropped.
     */
    public static final void setOnceClickListener(View view, final View.OnClickListener onClickListener) {
        Intrinsics.f(view, "$this$onceClick");
        Intrinsics.f(onClickListener, "listener");
        f.i.a.b.a.a(view).Y(500L, TimeUnit.MILLISECONDS).R(new j.a.a.e.e_2<Unit>() {
            @Override
            public final void c(Unit unit) {
                onClickListener.onClick(view);
            }
        });
    }

    /**
     * Same 500 ms throttle, for a Kotlin function listener.
     */
    public static final void setOnceClickListener(View view, final Function1<? super View, Unit> listener) {
        Intrinsics.f(view, "$this$onceClick");
        Intrinsics.f(listener, "listener");
        f.i.a.b.a.a(view).Y(500L, TimeUnit.MILLISECONDS).R(new j.a.a.e.e_2<Unit>() {
            @Override
            public final void c(Unit unit) {
                listener.c(view);
            }
        });
    }
}
