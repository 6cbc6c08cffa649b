/*
 * Factory that builds a MainViewModel whatever class is requested.
 */
package com.tz.dln.hft.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The cast is unchecked, so requesting any other ViewModel type fails when the result is
        // used.
        return (T) new MainViewModel();
    }
}
