/*
 * Supplies a new, empty MutableLiveData per call. BaseAnimator's lazy calls it at most once per
 * instance, so animators never share live data.
 */
package com.mc.cpyr.lib_common.animation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the live data behind {@link BaseAnimator#getLiveData()}.
 */
final class LiveDataFactory extends Lambda<MutableLiveData<AnimationState>> implements Function0<MutableLiveData<AnimationState>> {
    /**
     * Shared singleton; it holds no state, so one instance serves every lazy.
     */
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    LiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<AnimationState> invoke() {
        return new MutableLiveData<>();
    }
}
