package com.mc.cpyr.lib_common.base;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the reward-game screens: the base view model plus toast messages for the screen.
 */
public abstract class BaseViewModel extends com.vellafen.baselib.base.mvvm.BaseViewModel {
    private final MutableLiveData<ToastEvent> toastEvent = new MutableLiveData<>();

    public final MutableLiveData<ToastEvent> getToastEvent() {
        return toastEvent;
    }
}
