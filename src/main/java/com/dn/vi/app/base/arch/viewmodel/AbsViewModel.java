/*
 * Collects a view model's subscriptions in one CompositeDisposable and disposes them all in
 * onCleared; a disposable added after that is disposed at once, as CompositeDisposable does.
 */
package com.dn.vi.app.base.arch.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View model base whose subscriptions end when it is cleared.
 */
public abstract class AbsViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
