/*
 * Tests the main screen's bottom tabs: the tab restored from TabConfig, the money tab reached by a
 * broadcast or a launch URI, its badge, and how often switching tabs shows an ad. Each test builds
 * its own activity through start. That method counts every started fragment whose tag begins with
 * AdDialogFragment into adsShown, then lets the looper run for two seconds. TabConfig is shared
 * state: tests save a selection before starting and read the saved index back afterwards.
 */
package com.tz.dln.hft.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.appinclude.config.tab.TabConfig;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J2 tab host and the money parts of J4. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Ad dialogs started in the current test; JUnit makes a new test instance per test, so this
     * begins at zero.
     */
    private int adsShown;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // The callback is registered before idling, so ads posted during startup are counted too;
        // false means fragments of child managers are not watched.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // A prefix match counts the dialog however its tag is suffixed; the null check
                // covers fragments added without a tag.
                if (f.getTag() != null && f.getTag().startsWith("AdDialogFragment")) {
                    adsShown++;
                }
            }
        }, false);
        idle();
    }

    private static void idle() {
        // Eight steps of 250 ms advance the clock by 2 s in slices, so work that posts further
        // delayed work still gets to run.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private ViewPager pager() {
        return main.findViewById(R.id.main_viewpager);
    }

    private boolean moneyBadgeShown() {
        TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
        // Tab 0 carries a custom view with a badge view; the money tab is the one the pager shows
        // at item 0.
        return tabs.getTabAt(0).getCustomView().findViewById(R.id.item_tab_badge_view).getVisibility() == View.VISIBLE;
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(action));
        idle();
    }

    @Test
    public void savedTabIsRestoredAndEveryOtherSwitchWaitsForTheAd() {
        TabConfig.getInstance().saveSelectTab("5");
        start(new Intent(Intent.ACTION_MAIN));
        TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
        assertEquals(TabConfig.getInstance().getTabs().size(), tabs.getTabCount());
        // A saved tab of "5" is expected to restore pager item 1; later the saved index reads 4
        // for item 0 and 5 for item 1, so saved values sit 4 above the page position.
        assertEquals(1, pager().getCurrentItem());
        // Restoring the saved tab at start shows no ad, and the money badge is visible at first.
        assertEquals(0, adsShown);
        assertEquals(true, moneyBadgeShown());

        // The money broadcast moves to item 0, shows one ad, hides the badge and saves index 4.
        send("wifi_action_money");
        assertEquals(0, pager().getCurrentItem());
        assertEquals(1, adsShown);
        assertEquals(false, moneyBadgeShown());
        assertEquals(4, TabConfig.getInstance().getSelectIndex());

        // Switching back to item 1 adds no ad, so an ad comes on every other switch, not on each
        // one.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, adsShown);
        assertEquals(5, TabConfig.getInstance().getSelectIndex());
    }

    @Test
    public void csyLaunchUriOpensTheMoneyTab() {
        TabConfig.getInstance().saveSelectTab("5");
        // A launch URI with host csy overrides the saved tab "5", opening item 0 and saving index
        // 4.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("hft://csy")));
        assertEquals(0, pager().getCurrentItem());
        assertEquals(4, TabConfig.getInstance().getSelectIndex());
    }
}
