/*
 * Drives a guide mask over the main screen under Robolectric and checks how it handles taps and
 * animations. The first test builds a guide on the bottom tab layout, taps the mask outside and
 * then inside the target, and checks the touch listener's reports and when the mask is removed.
 * The second test checks that show and dismiss each start their own animation, and that the
 * lifecycle callbacks arrive in order. Both tests find the mask by scanning the decor view's
 * direct children.
 */
package com.mc.cpyr.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.mc.cpyr.guide.listener.GuideLifecycleListener;
import com.mc.cpyr.guide.view.MaskView;
import com.tz.dln.hft.ui.MainActivity;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J20: the guide's mask over a screen highlights one view and reports taps inside and outside it. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Sends a down and an up at the same point and time straight into dispatchTouchEvent, so the
     * view handles one complete tap. x and y are in the view's own coordinates.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Looks only at direct children, not deeper, and returns the first MaskView or null. The tests
     * read null as the guide having been removed.
     */
    private static MaskView findMask(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof MaskView) {
                return (MaskView) group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theMaskHighlightsItsTargetAndReportsTapsInsideAndOutside() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work, such as the first layout, so the target has a size and a window
        // position when it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        View target = activity.findViewById(R.id.main_bottom_layout);
        List<Boolean> taps = new ArrayList<>();

        // The listener records each tap's inside flag and returns that flag. With dismiss-on-touch
        // off, the test expects the mask to stay after the outside tap (false) and be gone after
        // the inside tap (true).
        new Guide.Builder()
                .setTargetView(target)
                .setDismissOnTouch(false)
                .setTouchListener((view, inside) -> {
                    taps.add(inside);
                    return inside;
                })
                .build(activity)
                .show(activity);

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = findMask(decor);
        assertNotNull(mask);
        int[] at = new int[2];
        target.getLocationInWindow(at);

        // The point (1, 1) is at the window's top-left corner, outside the bottom layout.
        tap(mask, 1, 1);
        assertNotNull(findMask(decor));
        // Taps the target's centre: its window location plus half its size. For example, a target
        // at (0, 1800) sized 400x120 is tapped at (200, 1860).
        tap(mask, at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);

        assertEquals(List.of(false, true), taps);
        assertNull(findMask(decor));
    }

    @Test
    public void theEnterAnimationPlaysOnShowAndTheExitAnimationOnDismiss() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        Guide guide = new Guide.Builder()
                .setTargetView(activity.findViewById(R.id.main_bottom_layout))
                .setEnterAnimation(android.R.anim.slide_in_left)
                .setExitAnimation(android.R.anim.fade_out)
                .setDismissListener(new GuideLifecycleListener() {
                    @Override
                    public void onShow() {
                        events.add("show");
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }
                })
                .build(activity);

        guide.show(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = findMask(decor);
        // Right after show, the mask carries the enter animation, which is expected as an
        // AnimationSet. Two seconds of idling let it run out before dismiss.
        assertEquals(AnimationSet.class, mask.getAnimation().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        guide.dismiss();
        // Dismiss starts the exit animation rather than removing the mask at once. The mask is
        // expected gone only after the looper has idled past that animation, with onDismiss
        // recorded after onShow.
        assertEquals(AlphaAnimation.class, mask.getAnimation().getClass());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(List.of("show", "dismiss"), events);
        assertNull(findMask(decor));
    }
}
