/*
 * Tests SceneActivity as it runs a scene: the header and content texts while tasks run, the result
 * list afterwards, and the ways the page closes. Each test starts a page by running a scene key
 * through SceneManager and building the recorded intent. Choreographer frames stay paused for the
 * whole test, so animations advance only when the test moves the looper clock. The QQ clean scene
 * is used throughout, and three seconds of idling let its tasks finish and the result list appear.
 */
package com.vellafen.sceneslib.ui.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.SceneCodes;
import com.vellafen.sceneslib.manager.scene.SceneManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/** J22: a scene's page shows its header and content, then the result list. */
@RunWith(RobolectricTestRunner.class)
public class ScenePageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SceneManager manager = SceneManager.Companion.getInstance();

    // The header's animation runs frame by frame only as the test's clock moves on.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        // The paused flag is static, so it is reset to keep later tests on normal frames.
        ShadowChoreographer.setPaused(false);
    }

    private SceneActivity open(int key) {
        assertTrue(manager.runScene(app, key));
        // Building from the recorded intent means the page reads the key the manager put into it.
        SceneActivity page = Robolectric.buildActivity(SceneActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Draining without moving the clock shows the page's first state, before its tasks finish.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(SceneActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void qqCleanPageRunsItsTasksThenListsTheScenesItLeadsTo() {
        SceneActivity page = open(SceneCodes.QQ_CLEAN);
        assertEquals("QQ清理", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("QQ优化中...", text(page, R.id.sceneContentTitle));
        // The description starts with the first task's name, the same name CleaningTest sees
        // reported first.
        assertTrue(text(page, R.id.sceneContentDesc).startsWith("QQ垃圾文件清理"));

        // After three seconds the title is expected to show the completed text, with the result
        // list fragment in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("清理完成", text(page, R.id.sceneContentTitle));
        Fragment list = page.getSupportFragmentManager().findFragmentById(R.id.sceneResultList);
        // The list fragment's root view is expected to be the RecyclerView itself.
        RecyclerView recycler = (RecyclerView) list.getView();
        List<?> items = ((MultiTypeAdapter) recycler.getAdapter()).getItems();
        // The scenes it leads to (keys 13 and 6) in order, and the feed ad.
        assertEquals(3, items.size());
        // Key 13 is checked at position 0, while 6 is only checked as present, so the ad's
        // position does not matter.
        assertEquals(manager.getScene(13), items.get(0));
        assertTrue(items.contains(manager.getScene(6)));

        // Picking a scene from the list opens its page and leaves this one.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The click is expected to start SceneActivity with key 13 and to finish the current page.
        assertEquals(13, next.getIntExtra(SceneActivity.EXTRA_KEY, -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTitleBarsBackClosesThePage() {
        SceneActivity page = open(SceneCodes.QQ_CLEAN);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The navigation button is an ImageButton child of the toolbar, so clicking every such
        // child reaches it without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(page.isFinishing());
    }

    @Test
    public void backFromThePageClosesIt() {
        SceneActivity page = open(SceneCodes.QQ_CLEAN);
        // The back dispatcher path is expected to finish the page in the same way.
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageWhoseViewIsGoneTakesNoBackPress() {
        SceneActivity page = open(SceneCodes.QQ_CLEAN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment picker = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Once the result stage is reached, the fragment in the content frame is detached, and
        // without its view no enabled back callback is expected to remain.
        page.getSupportFragmentManager().beginTransaction().detach(picker).commitNow();
        assertFalse(page.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
