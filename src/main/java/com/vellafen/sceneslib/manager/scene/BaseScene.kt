package com.vellafen.sceneslib.manager.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.api.function.Consumer
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.data.AnimationConfig
import com.vellafen.sceneslib.data.CleanItemInfo
import com.vellafen.sceneslib.data.CleanTaskGroup
import com.vellafen.sceneslib.manager.task.TaskManager
import com.vellafen.sceneslib.report.SceneReporter
import com.vellafen.sceneslib.style.HeaderStyle
import com.vellafen.sceneslib.ui.scenes.SceneActivity
import com.vellafen.sceneslib.ui.scenes.picker.items.CardListFragment
import com.vellafen.sceneslib.ui.scenes.picker.items.MixedListFragment
import com.vellafen.sceneslib.ui.scenes.picker.items.SpeedListFragment
import kotlinx.coroutines.launch

/** A scene's key in SceneManager. */
class SceneMode(val key: Int)

/**
 * One entry of the scene catalogue: its texts, what running it does (by default its page: header,
 * the task group running in the content, then the result list of the scenes it leads to).
 */
abstract class BaseScene {

    abstract fun getInfo(): CleanItemInfo

    /**
     * Defaults to the info id, the same value as the scene key.
     */
    open fun getSceneType(): Int = getInfo().id

    /** Scenes are keyed by their info id. */
    fun getSceneMode(): SceneMode = SceneMode(getInfo().id)

    /** Keys of the scenes the result list offers next. */
    open fun getSupportedTypes(): List<Int>? = null

    open fun getAnimationConfig(): AnimationConfig? = null

    open fun getTaskData(): CleanTaskGroup? = null

    open fun getWarnings(): List<String> = emptyList()

    /**
     * The check pages the scene's page runs before its result, one after another; each is made
     * with the consumer it tells its outcome to (false ends the scene).
     */
    open fun getPages(): List<(Consumer<Boolean>) -> Fragment> = emptyList()

    /**
     * Opens the page first, then reports the click event.
     */
    open fun onAction(context: Context): Boolean {
        start(context)
        finishAction()
        return true
    }

    /** Reports the action's event (the scene's click event unless another is given). */
    @JvmOverloads
    fun finishAction(event: String? = null) {
        SceneReporter.INSTANCE.report(event ?: getInfo().clickEvent)
    }

    /** Opens the scene's page. */
    open fun start(context: Context) {
        val intent = Intent(context, SceneActivity::class.java).putExtra(SceneActivity.EXTRA_KEY, getSceneMode().key)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    open fun attachHeader(activity: FragmentActivity, container: FrameLayout, style: HeaderStyle) {
        LayoutInflater.from(activity).inflate(R.layout.scene_header, container, true)
        // style.color is a color resource id, resolved through ContextCompat.
        container.setBackgroundColor(ContextCompat.getColor(activity, style.color))
        container.findViewById<TextView>(R.id.sceneHeaderDesc).text =
            (listOf(getInfo().desc) + getWarnings()).filter { it.isNotEmpty() }.joinToString("\n")
        // With no config, the header shows only text and the animation view keeps its inflated
        // visibility.
        val config = getAnimationConfig() ?: return
        val lottie = container.findViewById<LottieAnimationView>(R.id.sceneHeaderLottie)
        lottie.visibility = android.view.View.VISIBLE
        lottie.imageAssetsFolder = config.imagesDir
        lottie.setAnimation(config.json)
        lottie.setMinAndMaxFrame(config.startRange.start, config.startRange.end)
        // Loops the start range until showResult switches to the end range.
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.playAnimation()
    }

    /** Runs the task group, marking each task as it ends, then shows the result. */
    open fun attachContent(activity: FragmentActivity, container: FrameLayout, style: HeaderStyle) {
        LayoutInflater.from(activity).inflate(R.layout.scene_content, container, true)
        val group = getTaskData()
        if (group == null) {
            showResult(activity, container, style)
            return
        }
        container.findViewById<TextView>(R.id.sceneContentTitle).text = group.title
        val desc = container.findViewById<TextView>(R.id.sceneContentDesc)
        // A mutable copy, so a finished task's line can be rewritten in place; its index is the
        // task's position in group.tasks.
        val lines = group.tasks.map { it.name }.toMutableList()
        desc.text = lines.joinToString("\n")
        // lifecycleScope runs on the main thread, so the callbacks below may touch views.
        activity.lifecycleScope.launch {
            TaskManager.instance().run(group, { index, ok ->
                if (ok) lines[index] = activity.getString(R.string.scene_task_done, lines[index])
                desc.text = lines.joinToString("\n")
            }) { showResult(activity, container, style) }
        }
    }

    private fun showResult(activity: FragmentActivity, container: FrameLayout, style: HeaderStyle) {
        val info = getInfo()
        container.findViewById<TextView>(R.id.sceneContentTitle).text = info.resultTitle
        container.findViewById<TextView>(R.id.sceneContentDesc).text = info.resultDesc
        // The lottie is looked up in the activity because container is the content frame. It plays
        // the end range once instead of looping.
        getAnimationConfig()?.let { config ->
            activity.findViewById<LottieAnimationView>(R.id.sceneHeaderLottie)?.apply {
                repeatCount = 0
                setMinAndMaxFrame(config.endRange.start, config.endRange.end)
                playAnimation()
            }
        }
        // Order matters: a scene with no next scenes gets SpeedListFragment whatever the style;
        // otherwise CLEAN gets the mixed list and the rest get cards.
        val list = when {
            getSupportedTypes().isNullOrEmpty() -> SpeedListFragment()
            style == HeaderStyle.CLEAN -> MixedListFragment()
            else -> CardListFragment()
        }
        // Replaces any list shown earlier, so repeated calls do not stack lists.
        activity.supportFragmentManager.beginTransaction().replace(R.id.sceneResultList, list).commitAllowingStateLoss()
    }
}
