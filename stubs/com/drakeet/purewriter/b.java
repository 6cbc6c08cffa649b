// Stand-in for a small lifecycle-observer helper that no registry serves: an observer of a
// lifecycle's events (a = resumed, b = created, d = paused), with no-op defaults in b.a.
package com.drakeet.purewriter;

import androidx.lifecycle.LifecycleOwner;

public interface b {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    final class a {
        private a() {
        }

        public static void a(b observer, LifecycleOwner owner) {
        }

        public static void b(b observer, LifecycleOwner owner) {
        }

        public static void c(b observer, LifecycleOwner owner) {
        }

        public static void d(b observer, LifecycleOwner owner) {
        }

        public static void e(b observer, LifecycleOwner owner) {
        }

        public static void f(b observer, LifecycleOwner owner) {
        }
    }
}
