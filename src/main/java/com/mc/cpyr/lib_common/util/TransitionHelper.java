/*
 * runTransition measures where the source and target sit inside the root only once. It then adds
 * count coin images at the source and plays every coin's X/Y move inside one AnimatorSet, each
 * delayed by its index. A coin removes itself when its own move ends. The optional listener hears
 * the start and end of the whole set.
 */
package com.mc.cpyr.lib_common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mc.cpyr.lib_common.R;

/**
 * Flies coins from a view to a target (the header's money icon): each coin starts at the view,
 * moves to the target over the root, then is removed.
 */
public final class TransitionHelper {
    public static final TransitionHelper INSTANCE = new TransitionHelper();
    private static final long DURATION = 600L;
    private static final long STAGGER = 80L;

    public interface TransitionListener {
        void onAnimationStart(Animator animator);

        void onAnimationEnd(Animator animator);
    }

    private TransitionHelper() {
    }

    public final void runTransition(ViewGroup root, View from, View target, int count, TransitionListener listener) {
        // With a missing view or a count of 0 or less, nothing is added or started, so the
        // listener is not called either.
        if (root == null || from == null || target == null || count <= 0) {
            return;
        }
        float[] start = offsetIn(root, from);
        float[] end = offsetIn(root, target);
        AnimatorSet all = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0; i < count; i++) {
            ImageView coin = new ImageView(root.getContext());
            coin.setImageResource(R.drawable.libcommon_coin);
            // Coins are square, sized to the narrower of the two views and at least 1 px. For
            // example, widths 120 and 48 give 48 px coins.
            int size = Math.max(1, Math.min(from.getWidth(), target.getWidth()));
            // The layout params must match the root's type: RelativeLayout params for a
            // RelativeLayout root, FrameLayout params for any other root.
            root.addView(coin, root instanceof RelativeLayout
                    ? new RelativeLayout.LayoutParams(size, size) : new FrameLayout.LayoutParams(size, size));
            coin.setX(start[0]);
            coin.setY(start[1]);
            AnimatorSet one = new AnimatorSet();
            one.playTogether(ObjectAnimator.ofFloat(coin, View.X, start[0], end[0]),
                    ObjectAnimator.ofFloat(coin, View.Y, start[1], end[1]));
            one.setDuration(DURATION);
            // Coin i waits i × 80 ms. With 3 coins the last one starts at 160 ms, so the whole set
            // ends at 760 ms.
            one.setStartDelay(i * STAGGER);
            one.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    root.removeView(coin);
                }
            });
            // The first coin anchors the builder through play(), and every later coin joins with
            // with(). All coins start together and differ only by their own start delays.
            builder = builder == null ? all.play(one) : builder.with(one);
        }
        if (listener != null) {
            all.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(animation);
                }
            });
        }
        all.start();
    }

    /**
     * Subtracting the root's window position from the view's gives the view's offset inside the
     * root. For example, a root at (0,200) and a view at (40,260) give (40,60). Both views must
     * already be laid out for the positions to mean anything.
     */
    private static float[] offsetIn(ViewGroup root, View view) {
        int[] rootAt = new int[2];
        int[] viewAt = new int[2];
        root.getLocationInWindow(rootAt);
        view.getLocationInWindow(viewAt);
        return new float[]{viewAt[0] - rootAt[0], viewAt[1] - rootAt[1]};
    }
}
