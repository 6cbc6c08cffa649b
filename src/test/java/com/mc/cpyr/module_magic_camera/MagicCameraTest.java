/*
 * Opens the main screen's third tab, the magic camera home, against an image-config server started
 * before each test. The tests check the feed tabs, feed items and effect cards, the red-packet
 * count-down, and which dialog a first or returning launch gets. openCameraTab registers a
 * fragment lifecycle callback before setup, so every fragment started from creation onward is
 * recorded in started. The server answers on its own threads, so feedTabs alternates real sleeps
 * with looper idling. tearDown destroys the latest activity and puts the shared camera session
 * back on the age-change effect, so one test's selected effect does not carry into the next.
 */
package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.api.ImageConfigServer;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.dialog.CameraHomeAdDialog;
import com.mc.cpyr.module_magic_camera.dialog.NewUserRecommendDialog;
import com.mc.cpyr.module_magic_camera.utils.TimeUtils;
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment;
import com.mc.cpyr.module_photo.CameraPreviewActivity;
import com.tencent.mmkv.MMKV;
import com.tz.dln.hft.ui.MainActivity;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J13: the magic camera tab of the main screen, its feeds from the image-config server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MagicCameraTest {
    /**
     * Replaced by each openCameraTab call, so tearDown destroys only the latest activity. A test
     * that opens the screen twice must destroy the first activity itself.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /** The fragments (pages and dialogs) the main screen started. */
    private final List<Class<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ImageConfigServer.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        CameraSession.selectType(CameraEffect.AGE_CHANGE);
    }

    private void openCameraTab() {
        controller = Robolectric.buildActivity(MainActivity.class);
        main = controller.get();
        // Cleared on each opening, so after a reopen the list holds only the new screen's
        // fragments.
        started.clear();
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                started.add(f.getClass());
            }
        }, false);
        // setup runs after registration, so the callback also sees fragments started while the
        // activity is created.
        controller.setup();
        idle(1000);
        TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
        // Index 2 of main_bottom_layout is the magic camera tab.
        tabs.getTabAt(2).select();
        idle(1000);
    }

    /**
     * Advances looper time in 250 ms steps and rounds up: idle(1000) takes four steps and
     * idle(300) takes two.
     */
    private static void idle(long ms) {
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Idles until the home shows its feed tabs (the server answers on its own threads). */
    private TabLayout feedTabs() throws InterruptedException {
        TabLayout tabs = home().requireView().findViewById(R.id.magic_camera_home_tab);
        // Runs at most 100 rounds, each a 50 ms real sleep plus 250 ms of looper time. The sleep
        // gives the server threads wall-clock time, and the idle delivers their results. The tabs
        // are returned even if still empty, and the caller's assertion fails in that case.
        for (int i = 0; i < 100 && tabs.getTabCount() == 0; i++) {
            Thread.sleep(50);
            idle(250);
        }
        return tabs;
    }

    /**
     * Returns the first MagicCameraFragment at the activity level and fails the test if there is
     * none.
     */
    private MagicCameraFragment home() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MagicCameraFragment) {
                return (MagicCameraFragment) f;
            }
        }
        throw new AssertionError("no magic camera home");
    }

    /**
     * Returns the first fragment of the given type cast to DialogFragment, or null. type must be a
     * DialogFragment class, or the cast throws.
     */
    private DialogFragment dialog(Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * The last resumed child fragment that has a view holds the visible feed.
     */
    private List<String> feedTitles() {
        RecyclerView feed = null;
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                feed = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        assertNotNull("a feed is shown", feed);
        // Measuring and laying out at 800x4000 gives the short feeds checked here room for every
        // item, so getChildCount covers all of them.
        feed.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 800, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            titles.add(((TextView) feed.getChildAt(i).findViewById(R.id.item_tv_image_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void feedsListTheServersTemplatesAndAnEffectOpensThePreview() throws Exception {
        openCameraTab();
        // A first launch: the new user's recommendations instead of the home ad.
        assertNotNull(dialog(NewUserRecommendDialog.class));
        assertFalse(started.contains(CameraHomeAdDialog.class));

        // Tabs in typeSort order (the server lists its categories 1, 10, 2, 3).
        TabLayout tabs = feedTabs();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("portrait", "scenery", "festival", "holiday"), names);
        // Half a second more lets the first feed bind its items.
        idle(500);
        assertEquals(List.of("smile", "sunset", "studio"), feedTitles());
        // Selecting the second tab should resume another child fragment, which feedTitles then
        // picks up.
        tabs.getTabAt(1).select();
        idle(1000);
        assertEquals(List.of("beach", "forest"), feedTitles());

        // The second effect card is the gender swap: it becomes the session's effect and the
        // camera preview opens.
        RecyclerView cards = home().requireView().findViewById(R.id.magic_camera_list);
        cards.getChildAt(1).performClick();
        idle(250);
        assertEquals(CameraEffect.SWAP_GENDER, CameraSession.getCurrentType());
        // The shadow records the intent without starting the activity and hands it over only once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraPreviewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void redPacketCountsDownToMidnight() throws Exception {
        openCameraTab();
        // Gives the count-down time to set its first text.
        idle(2000);
        String text = ((TextView) home().requireView().findViewById(R.id.magic_camera_red_text)).getText().toString();
        assertTrue(text, text.matches("\\d\\d:\\d\\d:\\d\\d"));
        String[] p = text.split(":");
        // Turns hh:mm:ss into seconds. For example, 01:02:03 gives 3600 + 120 + 3 = 3723.
        long shown = Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + Long.parseLong(p[2]);
        long left = (TimeUtils.instance.getTodayEndMillis() - System.currentTimeMillis()) / 1000;
        // Allows five seconds of drift for the idling and the time between the two reads. The time
        // left must also be within one day.
        assertTrue(shown + " vs " + left, Math.abs(shown - left) <= 5 && left > 0 && left <= 86400);
    }

    @Test
    public void aReturningUserGetsTheHomeAd() throws Exception {
        openCameraTab();
        // The first screen is torn down here, and tearDown later destroys the second.
        controller.pause().stop().destroy();
        // The test expects a stored launch count of 2 to make the next opening count as a
        // returning user's.
        MMKV.defaultMMKV().encode("app:launch:count", 2);
        openCameraTab();
        assertFalse(started.contains(NewUserRecommendDialog.class));
        assertTrue(started.contains(CameraHomeAdDialog.class));
    }
}
