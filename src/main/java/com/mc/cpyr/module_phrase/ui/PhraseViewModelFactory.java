/*
 * Builds a PhraseViewModel from the shared phrase store and the idioms read from the raw resource,
 * whatever class is requested; the JSON is parsed again on every create call, on the calling
 * thread.
 */
package com.mc.cpyr.module_phrase.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dn.vi.app.base.app.AppHolder;
import com.mc.cpyr.lib_common.data.PhraseStore;
import com.mc.cpyr.module_phrase.db.PhraseRepository;

/**
 * Makes the game's view model over the phrase store and the shipped idioms.
 */
public final class PhraseViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new PhraseViewModel(PhraseStore.Companion.getInstance(), PhraseRepository.INSTANCE.load(AppHolder.getContext()));
    }
}
