/*
 * Checks that SceneManager.runScene starts the action bound to a scene key and returns whether the
 * key matched. Depending on the scene, the action is one of three things. It may send a local
 * broadcast, or start TitleContainerActivity with a fragment route in EXTRA_FRAGMENT. It may also
 * open a list page whose item clicks start SceneActivity with another key. Pages are built from
 * the intent the application recorded, so each check follows the real intent the manager produced.
 */
package com.vellafen.sceneslib.manager.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dn.vi.app.base.app.ContainerActivity;
import com.vellafen.openlib.ui.container.TitleContainerActivity;
import com.vellafen.sceneslib.SceneCodes;
import com.vellafen.sceneslib.ui.scenes.SceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J21: running a scene by key runs that item's action. */
@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SceneManager manager = SceneManager.Companion.getInstance();

    @Test
    public void redEnvelopeAsksForTheMoneyTab() {
        final List<String> heard = new ArrayList<>();
        // Records each delivered action so the test can count deliveries.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        // Listens only for wifi_action_money, the action MainTabsTest shows moving the main screen
        // to its money tab.
        broadcasts.registerReceiver(receiver, new IntentFilter("wifi_action_money"));
        try {
            assertTrue(manager.runScene(app, SceneCodes.RED_ENVELOPE));
            // The manager's broadcast may be queued rather than sent synchronously, so the looper
            // is drained before counting.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Exactly one delivery is expected, so the scene sends the money action once.
            assertEquals(1, heard.size());
        } finally {
            // Unregistering in finally removes the receiver from the shared LocalBroadcastManager
            // even when an assertion fails.
            broadcasts.unregisterReceiver(receiver);
        }
    }

    @Test
    public void fileManagerOpensItsRouteInTheTitledContainer() {
        assertTrue(manager.runScene(app, SceneCodes.FILE_MANAGER));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TitleContainerActivity.class.getName(), started.getComponent().getClassName());
        // The route in EXTRA_FRAGMENT is the value the container uses to pick its fragment.
        assertEquals("/scenes/fragment/file_menu", started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
    }

    /** The list of the page the scene's route opens. */
    private ListView openList(int key) {
        assertTrue(manager.runScene(app, key));
        TitleContainerActivity page = Robolectric.buildActivity(TitleContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The list is expected as the first child of the container view.
        return (ListView) ((ViewGroup) page.findViewById(com.vellafen.openlib.R.id.container)).getChildAt(0);
    }

    @Test
    public void fileManagerAndToolboxListTheScenesTheyLeadTo() {
        ListView files = openList(SceneCodes.FILE_MANAGER);
        // Five entries, where the entry at position 3 is expected to lead to scene key 19.
        assertEquals(5, files.getCount());
        assertEquals("图片管理", files.getItemAtPosition(3));
        // performItemClick runs the list's item listener with position 3 and id 3, which is
        // expected to start SceneActivity for key 19.
        files.performItemClick(files.getChildAt(3), 3, 3);
        assertEquals(19, shadowOf(app).getNextStartedActivity().getIntExtra(SceneActivity.EXTRA_KEY, -1));
        // The toolbox: the other 36 scenes of the catalogue, itself left out.
        ListView tools = openList(40);
        // Key 40 opens the toolbox, and the first entry's label is checked exactly as given.
        assertEquals(36, tools.getCount());
        assertEquals("一键清理", tools.getItemAtPosition(0));
    }

    @Test
    public void unknownKeyRunsNothing() {
        // An unregistered key such as 999 returns false and starts no activity.
        assertFalse(manager.runScene(app, 999));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
