/*
 * Counts a number from one value to another over a duration and publishes every frame to the
 * LiveData of BaseAnimator. Each frame's value becomes a US-locale label with two decimals, and
 * the end becomes an EndedState. A new animate call replaces the running count, and pause, resume
 * and release act on whichever count is current.
 */
package com.mc.cpyr.lib_common.animation;

import android.view.View;
import android.animation.TimeInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Counts a number between the given values; every step is published as a ValueState whose label is
 * the number with two decimals.
 */
public final class ValueAnimator extends BaseAnimator {
    private android.animation.ValueAnimator animator;

    public ValueAnimator(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
    }

    /**
     * Timing reaches this animator only through animate. This override stores nothing.
     */
    @Override
    public void configure(long startDelay, long duration, TimeInterpolator interpolator, float... value) {
    }

    @Override
    public void animate(View view, long duration, float... value) {
        if (animator != null) {
            // The earlier count is stopped quietly so that it does not post over the new one.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        // For example, values 0 and 100 over 1000 ms give a label of "50.00" near the middle.
        animator = android.animation.ValueAnimator.ofFloat(value);
        animator.setDuration(duration);
        // animate starts from floats, so getAnimatedValue is a Float. Locale.US keeps the decimal
        // point whatever the device's language.
        animator.addUpdateListener(it -> getLiveData().setValue(
                new AnimationState.ValueState(String.format(Locale.US, "%.2f", (Float) it.getAnimatedValue()))));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Android also calls onAnimationEnd after cancel, so release still publishes an
                // EndedState.
                getLiveData().setValue(new AnimationState.EndedState(animation));
            }
        });
        animator.start();
    }

    @Override
    public void pause() {
        // Before the first animate or after release there is nothing to pause, so the call does
        // nothing.
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void release() {
        if (animator != null) {
            animator.cancel();
        }
        // Dropping the animator makes later pause and resume calls no-ops until animate is called
        // again.
        animator = null;
    }
}
