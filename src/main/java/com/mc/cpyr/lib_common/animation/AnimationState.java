/*
 * Describes where an animation stands, as a value that the animators publish through their live
 * data. Each nested subclass fixes one answer to isRunning, isRepeating and isFinished: ValueState
 * is repeating, StartedState is running, EndedState is finished, and RepeatedState and
 * CancelledState answer false to all three. The base class holds an optional label and an optional
 * Animator. Each subclass fills these through the defaults constructor, which leaves only the
 * fields it needs non-null.
 */
package com.mc.cpyr.lib_common.animation;

import android.animation.Animator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 动画操作的状态
 *
 * @param label    动画值（数值类型下的动画使用）
 * @param animator 动画操作对象
 */
public abstract class AnimationState {

    /**
     * Non-null only for ValueState; every other subclass passes bit 1, which drops it.
     */
    private final String label;

    /**
     * Non-null only for StartedState and EndedState, which receive the Animator from the listener
     * callback that built them.
     */
    private final Animator animator;

    public final Animator getAnimator() {
        return this.animator;
    }

    public final String getLabel() {
        return this.label;
    }

    public abstract boolean isFinished();

    public abstract boolean isRunning();

    public abstract boolean isRepeating();

    private AnimationState(String label, Animator animator) {
        this.label = label;
        this.animator = animator;
    }

    // Bit 1 of defaults drops the label, bit 2 the animator.
    AnimationState(String label, Animator animator, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults 1 keeps only the animator, 2 keeps only the label, and 3 leaves both
        // null.
        this((defaults & 1) != 0 ? null : label, (defaults & 2) != 0 ? null : animator);
    }

    public static final class ValueState extends AnimationState {
        /**
         * Set to true in the constructor; running and finished are never assigned, so they stay
         * false.
         */
        private final boolean repeating;
        private boolean finished;
        private boolean running;

        @Override
        public boolean isRepeating() {
            return this.repeating;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        public ValueState(String value) {
            // Passes defaults 2, so the label is kept and the animator is dropped; a null value
            // throws only after super has run.
            super(value, null, 2, null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.repeating = true;
        }
    }

    public static final class StartedState extends AnimationState {
        private final boolean running;
        private boolean repeating;
        private boolean finished;

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        @Override
        public boolean isRepeating() {
            return this.repeating;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

        public StartedState(Animator animator) {
            // Passes defaults 1, so getAnimator returns the animator that fired onAnimationStart;
            // repeating and finished stay false.
            super(null, animator, 1, null);
            this.running = true;
        }
    }

    public static final class RepeatedState extends AnimationState {
        private boolean running;
        private boolean finished;
        private boolean repeating;

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        @Override
        public boolean isRepeating() {
            return this.repeating;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

        public RepeatedState() {
            // Passes defaults 3, so both getters return null and all three flags are false.
            super(null, null, 3, null);
        }
    }

    public static final class EndedState extends AnimationState {
        private final boolean finished;
        private boolean repeating;
        private boolean running;

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        @Override
        public boolean isRepeating() {
            return this.repeating;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

        public EndedState(Animator animator) {
            super(null, animator, 1, null);
            // Passes defaults 1, keeping the ended animator; running and repeating stay false.
            this.finished = true;
        }
    }

    public static final class CancelledState extends AnimationState {
        private boolean repeating;
        private boolean running;
        private boolean finished;

        @Override
        public boolean isFinished() {
            return this.finished;
        }

        @Override
        public boolean isRunning() {
            return this.running;
        }

        @Override
        public boolean isRepeating() {
            return this.repeating;
        }

        public CancelledState() {
            super(null, null, 3, null);
        }
    }
}
