/*
 * Adds throttled click handling to a View in two forms, one taking an OnClickListener and one
 * taking a Kotlin function. Both turn the view's clicks into an RxView stream and pass on only the
 * first click in each 500 ms window.
 */
package com.vellafen.openlib.startup;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickUtilsKt {
    public static final void setOnceClickListener(View view, final View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "$this$onceClick");
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // For example, clicks at 0, 200 and 600 ms reach the listener at 0 and 600. RxView.clicks
        // installs its own OnClickListener on the view, so setting another listener later replaces
        // this one.
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                onClickListener.onClick(view);
            }
        });
    }

    public static final void setOnceClickListener(View view, final Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(view, "$this$onceClick");
        Intrinsics.checkNotNullParameter(listener, "listener");
        RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                listener.invoke(view);
            }
        });
    }
}
