/*
 * Runs a scene's flow in one activity. It looks up the scene by the key in its intent, shares it
 * through two activity-scoped view models, and shows the scene's pages one at a time in the
 * content area. Each page gets a consumer: true moves on to the next page and false finishes the
 * activity. After the last page, the picker page is shown. Either view model's event set to true
 * also finishes the activity.
 */
package com.vellafen.sceneslib.ui.scenes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vellafen.api.function.Consumer
import com.vellafen.sceneslib.manager.scene.SceneManager
import com.vellafen.sceneslib.ui.scenes.picker.PickerFragment

/**
 * A scene's page, for the scene whose key it is given: its check pages, if it has any, then the
 * picker's header page.
 */
class SceneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scene = SceneManager.getInstanceHolder().value.getScene(intent.getIntExtra(EXTRA_KEY, -1))
        // An unknown key, or a missing extra read as -1, finds no scene, so the activity closes
        // before it shows anything.
        if (scene == null) {
            finish()
            return
        }
        val model = ViewModelProvider(this, SceneViewModelFactory()).get(SceneViewModel::class.java)
        model.scene = scene
        model.finishEvent.observe(this) { if (it == true) finish() }
        val checks = ViewModelProvider(this, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        checks.scene = scene.getInfo()
        checks.closeEvent.observe(this) { if (it == true) finish() }
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the current page itself.
        if (savedInstanceState == null) showPage(scene.getPages(), 0)
    }

    private fun showPage(pages: List<(Consumer<Boolean>) -> Fragment>, index: Int) {
        val page = pages.getOrNull(index)?.invoke(Consumer { ok -> if (ok) showPage(pages, index + 1) else finish() })
            ?: PickerFragment.FACTORY.create(null)
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_KEY = "scene:key"
    }
}
