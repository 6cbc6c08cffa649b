/*
 * Pulses a view by scaling X and Y together in an AnimatorSet whose two children repeat without
 * end. Each animate call replaces the previous set, and lifecycle events from BaseAnimator pause,
 * resume or release it. Listener callbacks turn the set's events into AnimationState values. They
 * post null once release has cleared the set.
 */
package com.mc.cpyr.lib_common.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 缩放的动画
 */
public final class ZoomAnimator extends BaseAnimator {

    /**
     * Current set; null before the first animate and after release.
     */
    private AnimatorSet animatorSet;
    /**
     * Created in the constructor, after the superclass has already invoked the block and
     * registered the lifecycle observer.
     */
    private Animator.AnimatorListener listener;

    public ZoomAnimator(LifecycleOwner lifecycleOwner, Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
        setDuration(800L);
        // Attached to the set, not to the children. Because the children never finish, end and
        // cancel are reported to observers only when the set is cancelled.
        this.listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Runs synchronously inside start(); setValue requires the main thread, so animate
                // must be called there.
                getLiveData().setValue(animatorSet != null ? new AnimationState.StartedState(animation) : null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                getLiveData().setValue(animatorSet != null ? new AnimationState.RepeatedState() : null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getLiveData().setValue(animatorSet != null ? new AnimationState.EndedState(animation) : null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                getLiveData().setValue(animatorSet != null ? new AnimationState.CancelledState() : null);
            }
        };
    }

    @Override
    public void release() {
        // Cancel runs while the field is still set, so the cancel and end callbacks still publish
        // their states; the fields are cleared afterwards.
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.listener = null;
        this.animatorSet = null;
    }

    @Override
    public void pause() {
        AnimatorSet animator = this.animatorSet;
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void resume() {
        AnimatorSet animator = this.animatorSet;
        if (animator != null) {
            animator.resume();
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
        AnimatorSet previous = this.animatorSet;
        if (previous != null) {
            // The earlier endless run is stopped quietly so that only the new one is tracked.
            previous.removeListener(this.listener);
            previous.cancel();
        }
        this.animatorSet = new AnimatorSet();
        // Both children share the same copied values. Example: (1f, 1.2f) grows the view from
        // normal size to 120% on both axes, then snaps back to 1 and repeats.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", Arrays.copyOf(value, value.length));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", Arrays.copyOf(value, value.length));
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.addListener(this.listener);
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            // The duration given to the set is applied to each child, so one cycle of each child
            // lasts this long.
            animatorSet2.setDuration(duration);
        }
        if (animator1 != null) {
            // A repeat count of -1 repeats forever, so the set never ends by itself; only cancel
            // or release stops it.
            animator1.setRepeatCount(-1);
        }
        if (animator1 != null) {
            // RESTART jumps back to the first value each cycle, unlike REVERSE, which would play
            // backwards.
            animator1.setRepeatMode(ObjectAnimator.RESTART);
        }
        if (animator2 != null) {
            animator2.setRepeatCount(-1);
        }
        if (animator2 != null) {
            animator2.setRepeatMode(ObjectAnimator.RESTART);
        }
        AnimatorSet animatorSet3 = this.animatorSet;
        if (animatorSet3 != null) {
            // Set on the AnimatorSet, this reaches both children, so each cycle eases out as it
            // nears the last value.
            animatorSet3.setInterpolator(new DecelerateInterpolator());
        }
        AnimatorSet animatorSet4 = this.animatorSet;
        if (animatorSet4 != null) {
            // play(...).with(...) starts both children together, which keeps the X and Y scales
            // equal throughout.
            AnimatorSet.Builder animatorPlay = animatorSet4.play(animator1);
            if (animatorPlay != null) {
                animatorPlay.with(animator2);
            }
        }
        AnimatorSet animatorSet5 = this.animatorSet;
        if (animatorSet5 != null) {
            animatorSet5.start();
        }
    }
}
