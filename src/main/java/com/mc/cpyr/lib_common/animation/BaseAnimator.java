/*
 * Base for lifecycle-bound animators that report their progress as AnimationState values on a
 * MutableLiveData. The constructor registers an observer that turns the owner's resume, pause and
 * destroy into resume(), pause() and release(). It then hands the live data to the caller's block.
 * Subclasses supply the actual animation in animate and keep their own animator, which these
 * lifecycle hooks act on.
 */
package com.mc.cpyr.lib_common.animation;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 *  动画渲染的基类
 */
public abstract class BaseAnimator {

    private LifecycleOwner lifecycleOwner;
    /**
     * Built on first access by LiveDataFactory, giving each instance its own live data; the block
     * call in the constructor is usually that first access.
     */
    private final Lazy<MutableLiveData<AnimationState>> liveData = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public final MutableLiveData<AnimationState> getLiveData() {
        return this.liveData.getValue();
    }

    public BaseAnimator(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "_lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
        this.lifecycleOwner = lifecycleOwner;
        final Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        // Forwards the owner's lifecycle to resume, pause and release.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                resume();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                pause();
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                release();
                // The captured lifecycle lets the observer remove itself after release, so a
                // destroyed owner keeps no reference to this animator.
                Lifecycle lifecycle2 = lifecycle;
                if (lifecycle2 != null) {
                    lifecycle2.removeObserver(this);
                }
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onStop(owner);
            }
        };
        // On registration the owner replays events up to its current state, so resume() can run
        // here, before subclass fields are set. Overrides must therefore tolerate a null animator.
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
        }
        // Runs while the superclass constructor is still executing, before subclass field
        // initializers. The block should only observe the live data, not call animate.
        block.invoke(getLiveData());
    }

    public abstract void configure(long startDelay, long duration, TimeInterpolator interpolator, float... value);

    public abstract void animate(View view, long duration, float... value);

    public final void setDuration(long duration) {
    }

    public abstract void pause();

    public abstract void resume();

    public abstract void release();
}
