/*
 * Builds the check page's view model with no arguments. It accepts ScenesViewModel or any of its
 * supertypes, and any other class gets an IllegalArgumentException.
 */
package com.vellafen.sceneslib.ui.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScenesViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(ScenesViewModel.class)) {
            return (T) new ScenesViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
