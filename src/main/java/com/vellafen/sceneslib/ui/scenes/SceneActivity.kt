package com.vellafen.sceneslib.ui.scenes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.scene.SceneManager
import com.vellafen.sceneslib.ui.scenes.picker.PickerFragment

/** A scene's page: the picker's header page for the scene whose key it is given. */
class SceneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scene = SceneManager.getInstanceHolder().value.getScene(intent.getIntExtra(EXTRA_KEY, -1))
        if (scene == null) {
            finish()
            return
        }
        val model = ViewModelProvider(this, SceneViewModelFactory()).get(SceneViewModel::class.java)
        model.scene = scene
        model.finishEvent.observe(this) { if (it == true) finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PickerFragment.FACTORY.create(null)).commit()
        }
    }

    companion object {
        const val EXTRA_KEY = "scene:key"
    }
}
