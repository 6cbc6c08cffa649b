/*
 * Builds the security-check view model, with a new repository, for a ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.vellafen.sceneslib.ui.scenes.securitycheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.sceneslib.data.SecurityCheckRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityCheckFactory
        implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This test passes for SecurityCheckViewModel and for any supertype such as ViewModel, so
        // the unchecked cast below holds for every class it accepts.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel.class)) {
            /**
             * 设置数据仓库
             */
            return (T) new SecurityCheckViewModel(new SecurityCheckRepository());
        } else {
            throw (new IllegalArgumentException("Unknown ViewModel class"));
        }

    }
}
