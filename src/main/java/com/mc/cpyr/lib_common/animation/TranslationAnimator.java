/*
 * Slides a view vertically with an ObjectAnimator on "translationY" and republishes that
 * animator's start, repeat, end and cancel callbacks as AnimationState values. Each animate call
 * replaces the previous run. pause, resume and release act on the current animator, and
 * BaseAnimator's lifecycle observer calls them. release cancels the animator and then drops it
 * along with the listener.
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
 *   平移
 *
 */
public final class TranslationAnimator extends BaseAnimator {

    /**
     * Current run; null before animate and after release, which makes the listener callbacks post
     * null instead of a state.
     */
    private ObjectAnimator animator;
    private Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            ObjectAnimator objectAnimator = animator;
            // Triggered synchronously by start() on the caller's thread. setValue needs the main
            // thread, so animate must run there.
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
            // Once release has cleared the animator field, this posts null rather than EndedState.
            getLiveData().setValue(objectAnimator2 != null ? new AnimationState.EndedState(animation) : null);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            ObjectAnimator objectAnimator = animator;
            getLiveData().setValue(objectAnimator != null ? new AnimationState.CancelledState() : null);
        }
    };

    public TranslationAnimator(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
    }

    @Override
    public void release() {
        // Cancel comes first so the callbacks it fires still see the animator and publish their
        // states before the fields are nulled.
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
        // Offsets are in pixels relative to the view's laid-out top. Example: (0f, -100f) over 500
        // ms raises the view by 100 px, and it stays there at the end.
        this.animator = ObjectAnimator.ofFloat(view, "translationY", Arrays.copyOf(value, value.length));
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.addListener(this.listener);
        }
        ObjectAnimator objectAnimator2 = this.animator;
        if (objectAnimator2 != null) {
            // The easing is fixed; nothing shown lets a caller change it.
            objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator objectAnimator3 = this.animator;
        if (objectAnimator3 != null) {
            objectAnimator3.setDuration(duration);
        }
        ObjectAnimator objectAnimator4 = this.animator;
        if (objectAnimator4 != null) {
            // The listener's start callback then publishes StartedState for this animator.
            objectAnimator4.start();
        }
    }
}
