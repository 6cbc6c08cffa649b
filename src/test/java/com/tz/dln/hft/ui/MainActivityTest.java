/*
 * Drives the main activity through quitting, deep-link intents and a local broadcast. Each test
 * uses one activity built fresh before it and destroyed after it. A back press opens a quit
 * dialog, whose buttons are clicked through the StartupTest helper. A new intent with a view URI
 * is expected to switch the scene held by ActionDispatcher. A KHReceiver action sent through
 * LocalBroadcastManager is expected to finish the screen.
 */
package com.tz.dln.hft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AdState;
import com.tz.gg.kits.kl.KHReceiver;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J3 quit and J4 links on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // Walks the activity through the rest of its lifecycle, so each test ends with it
        // destroyed rather than left resumed.
        controller.pause().stop().destroy();
    }

    private void backToQuitDialog() {
        // The dispatcher runs the activity's back callbacks, and the quit dialog is committed as a
        // fragment, so the looper is idled before the dialog can be found by tag.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quitYesShowsTheLeaveAdThenFinishes() {
        backToQuitDialog();
        // Only finishing is asserted here; the ad named in the test is not checked directly.
        StartupTest.click(main, "QuitDialog", R.id.btn_yes);
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitNoStays() {
        backToQuitDialog();
        StartupTest.click(main, "QuitDialog", R.id.btn_no);
        assertFalse(main.isFinishing());
        // No is expected both to keep the activity running and to dismiss the dialog, removing its
        // fragment from the manager.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("QuitDialog"));
    }

    @Test
    public void newIntentUriEntersItsGameScene() {
        // newIntent delivers to the running activity instead of starting another one; each path
        // picks its own scene, e.g. open/phrase gives PHRASE and open/scratchers gives SCRATCH.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/phrase")));
        assertEquals(AdState.PHRASE, ActionDispatcher.INSTANCE.getScene());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/scratchers")));
        assertEquals(AdState.SCRATCH, ActionDispatcher.INSTANCE.getScene());
    }

    @Test
    public void khActionClosesTheScreen() {
        // sendBroadcastSync delivers before it returns, so isFinishing can be checked without
        // idling the looper.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(KHReceiver.ACTION));
        assertTrue(main.isFinishing());
    }
}
