/*
 * Runs the launch path from SplashActivity through the welcome consent, the permission request and
 * the wallpaper offer to MainActivity. It also holds static helpers that the other Robolectric
 * tests reuse. The helpers work on the main looper: idle advances the clock, while click and
 * grantRequestedPermissions drive one step and then drain the work it posted. shownDialog and
 * startedFromMain inspect what resulted. The second test replays a full first start itself, then
 * checks that a repeat start skips the dialogs.
 */
package com.tz.dln.hft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tz.gg.kits.link.DeepLinkRouter;
import com.vellafen.openlib.R;
import com.vellafen.openlib.cache.AdPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J1: the start from the launcher, through the start-up flow, to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launchIntent(String uri) {
        // The launcher intent comes from the package manager, so the test starts whichever
        // activity the manifest marks as the launcher; the call returns null when none is
        // declared.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.setData(Uri.parse(uri));
        return launch;
    }

    /** Runs the main looper for the given time in 250 ms steps, so chained posts and animations go on. */
    public static void idle(long ms) {
        // The loop rounds up to whole steps: 1000 ms runs four steps, 100 ms still runs one, and 0
        // or less runs none.
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
    }

    /** The last dialog fragment the activity shows, or null. */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        DialogFragment shown = null;
        // Fragments are visited in manager order and a later match overwrites an earlier one, so
        // with two dialogs showing the later one is returned.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A dialog fragment counts only when its dialog exists and is showing; one that is
            // added but dismissed, or not yet created, is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    /**
     * Starts the main screen (optionally with a launch URI), sends the action and gives the intent
     * that started the page, or null when none did.
     */
    public static Intent startedFromMain(String uri, String action, Class<?> page) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, MainActivity.class);
        if (uri != null) {
            launch.setData(Uri.parse(uri));
        }
        // The controller is not kept; the activity is observed only through the intents it starts.
        org.robolectric.Robolectric.buildActivity(MainActivity.class, launch).setup();
        // One second lets posted start-up work run before the action is sent.
        idle(1000);
        if (action != null) {
            // Unlike sendBroadcastSync, sendBroadcast queues delivery on the main looper, which
            // the idle below then runs.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
            idle(250);
        }
        // Pops every recorded start in order and returns the first whose component class matches
        // page, discarding the starts before it.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (page.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    public static void click(FragmentActivity activity, String tag, int id) {
        // Idling first lets a pending show transaction commit so the tag lookup finds the dialog;
        // idling afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", dialog);
        // requireView throws when the fragment has no view, so the dialog's view must already be
        // created.
        dialog.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grantRequestedPermissions(FragmentActivity activity) {
        // Takes the most recent request, so one call answers only the last permission prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("permissions requested", request);
        // Granting on the shadow application makes later permission checks pass; calling the
        // result callback alone would not change what those checks return.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(request.requestedPermissions);
        // Every requested permission is reported granted, in the order it was requested.
        int[] grants = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartWelcomesThenOpensMainWithTheLaunchUri() {
        // The deep-link router is expected to map a URI host to a route, e.g. csy to /app/main.
        assertEquals("/app/main", DeepLinkRouter.Companion.getInstance().find("csy"));
        assertEquals("/lottery/main", DeepLinkRouter.Companion.getInstance().find("lottery"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent("hft://csy")).setup().get();
        click(splash, "welcome", R.id.welcome_agree);
        // Agreeing is expected to store a consent time; more than 1000 only proves a time was
        // written.
        assertTrue(AdPrefs.getInstance().getValue().getWelcomeProtocolTime() > 1000);

        grantRequestedPermissions(splash);
        // Skipping the wallpaper offer still ends the flow and starts the main screen.
        click(splash, "WallPaperFragment", R.id.wallpaper_skip);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launch URI is expected to reach MainActivity unchanged.
        assertEquals("hft://csy", next.getDataString());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Building MainActivity from the splash's intent shows that intent alone is enough to
        // bring up the tab bar.
        assertNotNull(main.findViewById(net.wandroidkd.kfbctsfun.jh.R.id.main_bottom_layout));
    }

    @Test
    public void secondStartGoesStraightToMain() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, launchIntent("hft://x")).setup().get();
        click(first, "welcome", R.id.welcome_agree);
        grantRequestedPermissions(first);
        // This run sets the wallpaper instead of skipping it, covering the offer's other button.
        click(first, "WallPaperFragment", R.id.wallpaper_set);
        assertNotNull(shadowOf(app).getNextStartedActivity());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class, launchIntent("hft://x")).setup().get();
        // After the first start, the second splash is expected to add neither dialog and to start
        // MainActivity straight away.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("welcome"));
        assertNull(second.getSupportFragmentManager().findFragmentByTag("WallPaperFragment"));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
