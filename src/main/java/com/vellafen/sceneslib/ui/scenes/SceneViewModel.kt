package com.vellafen.sceneslib.ui.scenes

import androidx.lifecycle.MutableLiveData
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.sceneslib.data.AdInfo
import com.vellafen.sceneslib.data.CleanItemInfo
import com.vellafen.sceneslib.manager.scene.BaseScene
import com.vellafen.sceneslib.manager.scene.SceneManager

/** The scene a page shows, shared by the page's fragments; finishEvent true closes the page. */
class SceneViewModel : BaseViewModel() {

    /**
     * Set by SceneActivity right after it gets the model; reading it earlier throws.
     */
    lateinit var scene: BaseScene

    val finishEvent = MutableLiveData<Boolean>()

    fun getSceneInfo(): CleanItemInfo = scene.getInfo()

    /** The registered scenes this one leads to, or null when it offers none. */
    fun getScenes(): List<BaseScene>? =
        scene.getSupportedTypes()?.mapNotNull { SceneManager.getInstanceHolder().value.getScene(it) }

    /**
     * The ad info is keyed by the scene's type.
     */
    fun getAdInfo() = AdInfo(getSceneInfo().type)
}
