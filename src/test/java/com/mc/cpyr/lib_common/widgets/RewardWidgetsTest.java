/*
 * Checks three reward widgets inside a plain activity whose content is one LinearLayout: the
 * marquee's first text and flipping, the money progress bar's value and label, and the close
 * button that becomes enabled after a count-down from 3. Each test adds its widget to host before
 * it drives the main looper, so the widget is attached when its posted work runs.
 */
package com.mc.cpyr.lib_common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reward games' widgets: marquee texts, money progress and the count-down close button. */
@RunWith(RobolectricTestRunner.class)
public class RewardWidgetsTest {
    private Activity activity;
    private LinearLayout host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new LinearLayout(activity);
        activity.setContentView(host);
    }

    @Test
    public void marqueeShowsTheFirstTextAndFlips() {
        MarqueeView<String> marquee = new MarqueeView<>(activity);
        host.addView(marquee);
        marquee.startWithTexts(Arrays.asList("一", "二", "三"));
        // Runs the work that startWithTexts posted, so the first text is in place and flipping has
        // begun.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一", ((TextView) marquee.getCurrentView()).getText().toString());
        assertTrue(marquee.isFlipping());
    }

    @Test
    public void moneyProgressRunsUpToMoneyOverMax() {
        CashProgressLayout progress = new CashProgressLayout(activity);
        host.addView(progress);
        progress.setMMax(100);
        progress.setMMoney(88.5f);
        // One second of looper time lets any posted or animated progress update reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProgressBar bar = (ProgressBar) progress.getChildAt(0);
        // The expected 885 is 88.5 times ten, so the bar counts in tenths. The label shows the
        // money with two decimals and the max as it was set.
        assertEquals(885, bar.getProgress());
        assertEquals("88.50/100", ((TextView) progress.getChildAt(1)).getText().toString());
    }

    @Test
    public void closeButtonIsClickableOnlyAfterTheCountdown() {
        CountDownCloseView close = new CountDownCloseView(activity);
        host.addView(close);
        assertFalse(close.isEnabled());
        assertEquals("3", close.getText().toString());
        // Three one-second idles cover a count-down that starts at 3. Before them the button must
        // be disabled.
        for (int second = 0; second < 3; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(close.isEnabled());
    }
}
