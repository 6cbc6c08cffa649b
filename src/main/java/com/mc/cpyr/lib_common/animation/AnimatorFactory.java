/*
 * Maps an AnimationType to a new animator bound to the caller's lifecycle, so callers depend only
 * on BaseAnimator.
 */
package com.mc.cpyr.lib_common.animation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 动画渲染的工厂类
 */
public final class AnimatorFactory {
    public final BaseAnimator createAnimator(LifecycleOwner lifecycleOwner, AnimationType type, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(block, "block");
        // ZOOM scales, ROTATION rotates, TRANSLATE moves along Y, and VALUE builds ValueAnimator.
        // A null type is rejected by the check above. The default branch runs only for a constant
        // that has no case here.
        switch (type) {
            case ZOOM:
                return new ZoomAnimator(lifecycleOwner, block);
            case ROTATION:
                return new RotationAnimator(lifecycleOwner, block);
            case TRANSLATE:
                return new TranslationAnimator(lifecycleOwner, block);
            case VALUE:
                return new ValueAnimator(lifecycleOwner, block);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
