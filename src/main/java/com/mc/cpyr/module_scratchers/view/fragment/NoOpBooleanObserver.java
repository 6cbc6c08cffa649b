/*
 * Observer that ignores every Boolean it receives; ScratchersFragment uses its single instance
 * only to keep a LiveData observed.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import androidx.lifecycle.Observer;

final class NoOpBooleanObserver<T> implements Observer<Boolean> {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver();

    NoOpBooleanObserver() {
    }

    @Override
    public final void onChanged(Boolean bool) {
    }
}
