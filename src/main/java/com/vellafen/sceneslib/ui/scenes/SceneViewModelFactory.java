/*
 * Builds a SceneViewModel for a ViewModelProvider, and throws IllegalArgumentException for any
 * requested class that SceneViewModel cannot be assigned to.
 */
package com.vellafen.sceneslib.ui.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(SceneViewModel.class)) {
            return (T) new SceneViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
