/*
 * Rotates a view with an ObjectAnimator on its "rotation" property and republishes that animator's
 * start, repeat, end and cancel callbacks as AnimationState values. Each animate call replaces the
 * previous run. pause, resume and release act on whichever animator is current, and BaseAnimator's
 * lifecycle observer calls them. After release the animator and listener are cleared.
 */
package com.mc.cpyr.lib_common.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 *   旋转
 */
public final class RotationAnimator extends BaseAnimator {

    /**
     * Holds the current run. It is null before the first animate and after release, and the
     * listener checks it to decide between posting a state and posting null.
     */
    private ObjectAnimator animator;
    private Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            ObjectAnimator objectAnimator = animator;
            // start() invokes this on its calling thread, and setValue requires the main thread,
            // so animate must be called there.
            getLiveData().setValue(objectAnimator != null ? new AnimationState.StartedState(animation) : null);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            ObjectAnimator objectAnimator = animator;
            getLiveData().setValue(objectAnimator != null ? new AnimationState.RepeatedState() : null);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removed from the animator that ended, so it stops holding this object; a new
            // animate attaches it again.
            animation.removeListener(this);
            ObjectAnimator objectAnimator2 = animator;
            // Posts null instead of a state once release has cleared the animator.
            getLiveData().setValue(objectAnimator2 != null ? new AnimationState.EndedState(animation) : null);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            ObjectAnimator objectAnimator = animator;
            getLiveData().setValue(objectAnimator != null ? new AnimationState.CancelledState() : null);
        }
    };

    public RotationAnimator(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
    }

    @Override
    public void release() {
        // Cancelling before clearing the field lets the cancel and end callbacks still see a
        // non-null animator and post their states.
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.listener = null;
        this.animator = null;
    }

    @Override
    public void pause() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.pause();
        }
    }

    @Override
    public void resume() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.resume();
        }
    }

    @Override
    public void configure(long startDelay, long duration, TimeInterpolator interpolator, float... value) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void animate(View view, long duration, float... value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        ObjectAnimator previous = this.animator;
        if (previous != null) {
            // The earlier run is stopped quietly so that only the new one is tracked.
            previous.removeListener(this.listener);
            previous.cancel();
        }
        // Values are degrees copied from the varargs. Example: (0f, 360f) over 1000 ms turns the
        // view once, starting from angle 0.
        this.animator = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(value, value.length));
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.addListener(this.listener);
        }
        ObjectAnimator objectAnimator2 = this.animator;
        if (objectAnimator2 != null) {
            // Fixed easing; configure does not change it, and neither does any other method shown.
            objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null) {
            objectAnimator3.setDuration(duration);
        }
        ObjectAnimator objectAnimator4 = this.animator;
        if (objectAnimator4 != null) {
            // Fires onAnimationStart, so observers receive StartedState carrying this new
            // animator.
            objectAnimator4.start();
        }
    }
}
