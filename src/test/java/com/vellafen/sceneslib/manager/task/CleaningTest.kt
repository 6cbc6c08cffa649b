/*
 * Checks the junk-cleaning scenes end to end on Robolectric's external storage and cache
 * directories. Files are written with known sizes and scanned by JunkCleaner into a JunkViewModel.
 * The model's tasks then run in a blocking coroutine, so deletion has finished before the checks.
 * The other tests start the scene page through SceneManager, or run a scene's task group through
 * TaskManager and record each step's callback.
 */
package com.vellafen.sceneslib.manager.task

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.vellafen.cleancore.cleaner.junk.JunkCleaner
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.SceneCodes
import com.vellafen.sceneslib.manager.scene.SceneManager
import com.vellafen.sceneslib.ui.scenes.SceneActivity
import com.vellafen.sceneslib.ui.scenes.model.junk.JunkViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J23: cleaning scenes run their tasks in order and delete the junk they find. */
@RunWith(RobolectricTestRunner::class)
class CleaningTest {
    private val storage = Environment.getExternalStorageDirectory()

    /**
     * Creates the parent directories first and fills the file with size zero bytes, so its length
     * is exactly size.
     */
    private fun file(dir: File, name: String, size: Int) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun junkCleanDeletesTheJunkItFoundAndLowersTheTotal() {
        val cache = file(RuntimeEnvironment.getApplication().cacheDir, "img/a.bin", 100)
        val log = file(storage, "logs/run.log", 50)
        val temp = file(storage, "t.tmp", 30)
        val kept = file(storage, "notes.txt", 20)
        val model = JunkViewModel()
        // The three categories are combined with a bitwise or into one scan mask; the expected
        // total is 100 + 50 + 30 = 180, leaving out the 20-byte notes.txt, which matches none of
        // them.
        model.setJunkEntities(JunkCleaner.instance().scan(JunkCleaner.CACHE or JunkCleaner.LOG or JunkCleaner.TEMP))
        assertEquals(180L, model.junkSizeLiveData.value)

        // runBlocking waits for each suspend action in list order; idling afterwards delivers
        // LiveData updates posted to the main thread.
        runBlocking { model.getTaskData().tasks.forEach { it.action() } }
        shadowOf(Looper.getMainLooper()).idle()
        // After cleaning, the total is expected to drop to 0, with the three junk files gone and
        // notes.txt kept.
        assertEquals(0L, model.junkSizeLiveData.value)
        assertFalse(cache.exists() || log.exists() || temp.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun junkCleanPageEndsOnItsResult() {
        val app = RuntimeEnvironment.getApplication()
        // Scene key 2 is expected to open the junk-clean page.
        assertTrue(SceneManager.getInstanceHolder().value.runScene(app, 2))
        val page = Robolectric.buildActivity(SceneActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Three seconds of clock let the page's tasks run through to the result text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("垃圾已清理干净", page.findViewById<TextView>(R.id.sceneContentDesc).text.toString())
    }

    @Test
    fun qqCleanRunsItsTasksInOrderAndCleansQqJunk() {
        // The file is written where the QQ scenes look and is expected to be gone after the group
        // runs.
        val qqJunk = file(storage, "tencent/MobileQQ/diskcache/x.dat", 10)
        val group = SceneManager.getInstanceHolder().value.getScene(SceneCodes.QQ_CLEAN)!!.getTaskData()!!
        val events = mutableListOf<String>()
        runBlocking {
            // The progress callback gets a task index and its success flag, and the index is
            // looked up here to the task's name; the last lambda records completion, so the list
            // shows the task order and that finish comes last.
            TaskManager.instance().run(group, { index, ok -> events.add("${group.tasks[index].name} $ok") }) { events.add("finish") }
        }
        // Three tasks are expected in order, each reporting true, followed by one finish.
        assertEquals(listOf("QQ垃圾文件清理 true", "QQ空间图片缓存清理 true", "QQ空间短视频缓存清理 true", "finish"), events)
        assertFalse(qqJunk.exists())
    }
}
