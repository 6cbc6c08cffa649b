/*
 * Creates a NetworkCheckViewModel over a new NetworkRepository. The network fragments request it
 * from their activity's provider, so they share one instance per activity. Other classes are
 * rejected with IllegalArgumentException.
 */
package com.vellafen.sceneslib.ui.scenes.wifi.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.sceneslib.repository.NetworkRepository;

public final class NetworkCheckViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(java.lang.Class<T> cls) {
        if (cls.isAssignableFrom(NetworkCheckViewModel.class)) {
            return (T) new NetworkCheckViewModel(new NetworkRepository());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
