package com.dn.vi.app.base.helper;

import androidx.lifecycle.LifecycleOwner;

/**
 * Makes the async calls of a page; each call belongs to the page's lifecycle owner.
 */
public final class CallHelper {
    private final LifecycleOwner owner;

    public CallHelper(LifecycleOwner owner) {
        this.owner = owner;
    }

    public <T> AsyncCall<T> newCall() {
        // Each newCall gives a fresh AsyncCall; all calls from one helper share its owner.
        return new AsyncCall<>(owner);
    }

    public static final class AsyncCall<T> {
        private final LifecycleOwner owner;

        AsyncCall(LifecycleOwner owner) {
            this.owner = owner;
        }
    }
}
