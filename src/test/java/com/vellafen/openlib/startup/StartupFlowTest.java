/*
 * Exercises StartupFlow's three steps on a bare FragmentActivity. Each step takes a callback whose
 * integers are collected into results. Tests change shared config singletons: the AppProxy welcome
 * style and channel, and the RemoteConfig wallpaper switch. restoreDefaults sets these back to
 * "1", "official" and "1" after each test. Dialog steps are checked by fragment tag after draining
 * the main looper and are clicked with the StartupTest helper.
 */
package com.vellafen.openlib.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tz.dln.hft.ui.StartupTest;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.config.RemoteConfig;
import com.vellafen.openlib.R;
import com.vellafen.openlib.cache.AdPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The branches of the start-up steps: welcome and consent, permissions, the wallpaper offer. */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    private FragmentActivity activity;
    private StartupFlow flow;
    /**
     * Each callback value is appended in order, so the list records both how often a step finished
     * and what it reported.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        flow = new StartupFlow(activity);
    }

    @After
    public void restoreDefaults() {
        AppProxy.instance.getStartupConfig().setWelcomeStyle("1");
        AppProxy.instance.getProvider().setChannel("official");
        RemoteConfig.instance.getAppConfig().getWallpaperConfig().setSwitch("1");
    }

    private boolean shown(String tag) {
        // Showing a dialog fragment commits asynchronously, so idling first lets the lookup see
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    @Test
    public void welcomeIsSkippedOnceAcceptedOrWhenTheStyleSaysSo() {
        // Style "0" skips the dialog and calls back -1 at once.
        AppProxy.instance.getStartupConfig().setWelcomeStyle("0");
        flow.showWelcome(results::add);
        assertEquals(false, shown("welcome"));

        AppProxy.instance.getStartupConfig().setWelcomeStyle("");
        // An empty style with the default channel also skips, giving the second -1.
        flow.showWelcome(results::add);
        assertEquals(false, shown("welcome"));

        AppProxy.instance.getProvider().setChannel("yy_store");
        // With the style still empty, the yy_store channel makes the dialog show, and no callback
        // fires while it waits.
        flow.showWelcome(results::add);
        assertEquals(true, shown("welcome"));
        assertEquals(List.of(-1, -1), results);

        // A stored consent time skips the dialog and calls back -1 again, even on the yy_store
        // channel.
        AdPrefs.getInstance().getValue().setWelcomeProtocolTime(System.currentTimeMillis());
        flow.showWelcome(results::add);
        assertEquals(List.of(-1, -1, -1), results);
    }

    @Test
    public void decliningAlternatesWelcomeAndConfirmUntilAccepted() {
        flow.showWelcome(results::add);
        // Disagree opens a confirm dialog tagged welcomeCof, and its back button returns to
        // welcome, so the two alternate.
        StartupTest.click(activity, "welcome", R.id.welcome_disagree);
        StartupTest.click(activity, "welcomeCof", R.id.confirm_back);
        StartupTest.click(activity, "welcome", R.id.welcome_disagree);
        // While the user keeps declining, no callback fires and no consent time is stored.
        assertEquals(List.of(), results);
        assertEquals(0L, AdPrefs.getInstance().getValue().getWelcomeProtocolTime());

        // Agreeing from the confirm dialog ends the step with -1, the same value as a skipped
        // welcome, and removes both dialogs.
        StartupTest.click(activity, "welcomeCof", R.id.confirm_agree);
        assertEquals(List.of(-1), results);
        assertEquals(false, shown("welcome") || shown("welcomeCof"));
    }

    @Test
    public void permissionsAreAskedOnlyWhenNotHeld() {
        flow.setPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE});
        // The permission is not held at first, so the flow requests it and reports nothing until
        // the grant.
        flow.requirePermissions(results::add);
        assertEquals(List.of(), results);
        StartupTest.grantRequestedPermissions(activity);
        // The grant reports 1.
        assertEquals(List.of(1), results);

        flow.requirePermissions(results::add);
        // Once the permission is held, a second call reports 1 straight away.
        assertEquals(List.of(1, 1), results);
    }

    @Test
    public void wallpaperIsOfferedOnlyWhenSwitchDeviceAndHistoryAllow() {
        RemoteConfig.instance.getAppConfig().getWallpaperConfig().setSwitch("0");
        // Switch "0" skips the offer and reports 1.
        flow.showWallpaper(results::add);
        assertEquals(false, shown("WallPaperFragment"));

        RemoteConfig.instance.getAppConfig().getWallpaperConfig().setSwitch("1");
        // With the device refusing wallpapers, the offer is skipped too, giving the second 1.
        shadowOf(WallpaperManager.getInstance(activity)).setIsSetWallpaperAllowed(false);
        flow.showWallpaper(results::add);
        assertEquals(false, shown("WallPaperFragment"));
        assertEquals(List.of(1, 1), results);

        shadowOf(WallpaperManager.getInstance(activity)).setIsSetWallpaperAllowed(true);
        flow.showWallpaper(results::add);
        // With the switch and the device both allowing it, the offer shows and holds the callback
        // until a button is clicked; skip then reports 1.
        assertEquals(true, shown("WallPaperFragment"));
        assertEquals(List.of(1, 1), results);
        StartupTest.click(activity, "WallPaperFragment", R.id.wallpaper_skip);
        assertEquals(List.of(1, 1, 1), results);

        // After the offer has been answered once, a later call skips it and reports 1, which is
        // the history part of the rule.
        flow.showWallpaper(results::add);
        assertEquals(false, shown("WallPaperFragment"));
        assertEquals(List.of(1, 1, 1, 1), results);
    }
}
