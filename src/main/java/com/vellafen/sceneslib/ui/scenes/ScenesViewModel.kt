package com.vellafen.sceneslib.ui.scenes

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.api.function.Consumer
import com.vellafen.api.function.TriConsumer
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.baselib.util.launchTask
import com.vellafen.sceneslib.data.CleanItemInfo
import com.vellafen.sceneslib.data.CleanTask

/**
 * The scene a check page runs (its texts; the page writes its result into them) and the page's
 * animation phases: a phase goes on to the next by accepting true on the consumer it was given.
 * closeEvent true closes the page.
 */
class ScenesViewModel : BaseViewModel() {

    /**
     * Set by SceneActivity before the pages read it; reading it earlier throws.
     */
    lateinit var scene: CleanItemInfo

    val closeEvent = MutableLiveData<Boolean>()

    /** Plays until finishAnimation ends the phase. */
    fun startAnimation(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = play(lottie)

    fun finishAnimation(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = end(lottie, consumer)

    /**
     * No detection here: the phase passes at once.
     */
    fun runDetection(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = consumer.accept(true)

    fun stopAnimation(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = end(lottie, consumer)

    /** Plays and goes on at once: the scan that follows has its own phase. */
    fun startCheckAnim(lottie: LottieAnimationView, consumer: Consumer<Boolean>) {
        play(lottie)
        consumer.accept(true)
    }

    /** Plays until finishScanAnim ends the phase. */
    fun playScanAnim(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = play(lottie)

    fun finishScanAnim(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = end(lottie, consumer)

    fun stopCheckAnim(lottie: LottieAnimationView, consumer: Consumer<Boolean>) = end(lottie, consumer)

    /** Runs the items one after another, telling the callback (count, index, result) after each. */
    fun processItems(items: List<CleanTask>, callback: TriConsumer<Int, Int, Boolean>) {
        launchTask {
            // Items run in order and a false result does not stop the rest; with 3 items the
            // callback gets (3, 0, r0), (3, 1, r1), (3, 2, r2).
            items.forEachIndexed { index, item -> callback.accept(items.size, index, item.action()) }
        }
    }

    private fun play(lottie: LottieAnimationView) {
        lottie.visibility = View.VISIBLE
        // Loops until end cancels it.
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.playAnimation()
    }

    private fun end(lottie: LottieAnimationView, consumer: Consumer<Boolean>) {
        // end does not hide the view; it stays visible after the animation stops.
        lottie.cancelAnimation()
        consumer.accept(true)
    }
}
