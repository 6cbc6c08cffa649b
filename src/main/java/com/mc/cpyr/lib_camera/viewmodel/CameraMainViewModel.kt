package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.net.ImageArrResult
import com.mc.cpyr.lib_camera.net.repository.ImageRepository
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import com.mc.cpyr.lib_common.base.LoadState
import com.mc.cpyr.lib_common.base.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The templates of the image-config service for a whole screen: loaded when the model is made;
 * [updateWallPaper] hands a result on to the tabs (its categories in typeSort order) and the feeds.
 */
class CameraMainViewModel : BaseViewModel() {
    /**
     * Main dispatcher so the LiveData values can be set with .value. SupervisorJob keeps one
     * failed child from cancelling the scope, and onCleared cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repository = ImageRepository()

    /** The templates as the service answered. */
    val wallPaperLiveData = MutableLiveData<ImageArrResult>()

    /** The category names, in tab order. */
    val tabListLiveData = MutableLiveData<List<String>>()

    /** The templates the feeds pick their category from. */
    val homeData = MutableLiveData<ImageArrResult>()

    init {
        loadImageList()
    }

    /**
     * LoadState is set before the call. Any exception ends in ErrorState with its text, and
     * wallPaperLiveData then keeps its previous value.
     */
    fun loadImageList() {
        stateLiveData.value = LoadState
        scope.launch {
            try {
                wallPaperLiveData.value = repository.loadImages()
                stateLiveData.value = SuccessState
            } catch (e: Exception) {
                stateLiveData.value = ErrorState(e.toString())
            }
        }
    }

    fun updateWallPaper(result: ImageArrResult) {
        // One tab per distinct type, placed by the typeSort of its first template. For example,
        // a(2), b(1), a(2) gives [b, a]. typeSort must parse as an Int, or this throws.
        tabListLiveData.value = result.imgArr.distinctBy { it.type }.sortedBy { it.typeSort.toInt() }.map { it.type }
        homeData.value = result
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
