// Stand-in for a small lifecycle-observer helper that no registry serves: a.a adds an observer
// (see b) to a lifecycle, a.c removes it.
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public final class a {
    private a() {
    }

    private static final Map<b, DefaultLifecycleObserver> ADDED = new WeakHashMap<>();

    public static void c(Lifecycle lifecycle, b observer) {
        DefaultLifecycleObserver added = ADDED.remove(observer);
        if (added != null) {
            lifecycle.removeObserver(added);
        }
    }

    public static void a(Lifecycle lifecycle, final b observer) {
        DefaultLifecycleObserver added = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                observer.b(owner);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                observer.onStart(owner);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                observer.a(owner);
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                observer.d(owner);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                observer.onStop(owner);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                observer.onDestroy(owner);
            }
        };
        ADDED.put(observer, added);
        lifecycle.addObserver(added);
    }
}
