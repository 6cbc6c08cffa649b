package com.mc.cpyr.lib_common.base;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the game and picture screens: the base view model plus toast messages and the
 * load state of the screen.
 */
public abstract class BaseViewModel extends com.vellafen.baselib.base.mvvm.BaseViewModel {
    private final MutableLiveData<ToastEvent> toastEvent = new MutableLiveData<>();
    /**
     * Holds no value until one is posted, so observers get no callback until then. Post LoadState,
     * SuccessState or ErrorState.
     */
    private final MutableLiveData<ViewState> stateLiveData = new MutableLiveData<>();

    public final MutableLiveData<ToastEvent> getToastEvent() {
        return toastEvent;
    }

    /** The load state of the screen's data. */
    public final MutableLiveData<ViewState> getStateLiveData() {
        return stateLiveData;
    }
}
