/*
 * Builds the signal-boost view model, with a new repository, for a ViewModelProvider, and rejects
 * any other requested class with IllegalArgumentException.
 */
package com.vellafen.sceneslib.ui.scenes.signalboost;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.sceneslib.data.SignalBoostRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SignalBoostFactory
        implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts SignalBoostViewModel or any supertype such as ViewModel, which keeps the
        // unchecked cast below valid.
        if (modelClass.isAssignableFrom(SignalBoostViewModel.class)) {
            /**
             * 设置数据仓库
             */
            return (T) new SignalBoostViewModel(new SignalBoostRepository());
        } else {
            throw (new IllegalArgumentException("Unknown ViewModel class"));
        }

    }
}
