/*
 * Loads the wallpaper data in the background and publishes it on LiveData, with a matching load,
 * success or error state on stateLiveData. A load starts in init and again on each
 * fetchWallpaperData call. The work runs on a SupervisorJob scope that onCleared cancels.
 * publishImageNames turns a loaded result into the ordered list of its distinct type names.
 */
package com.mc.cpyr.module_wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_camera.net.WallpaperArrResult
import com.mc.cpyr.lib_camera.net.WallpaperImgArr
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

class WallpaperViewModel : BaseViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The tab fragments observe this field. A load posts the same value here and to
     * wallpaperSnapshot.
     */
    val wallpaperResult = MutableLiveData<WallpaperArrResult>()
    // 保存网络返回的原始数据
    val wallpaperSnapshot = MutableLiveData<WallpaperArrResult>()
    private val repository: ImageRepository by lazy { ImageRepository() }

    private val imageNamesData = MutableLiveData<List<String>>()
    val imageNames: LiveData<List<String>> get() = imageNamesData

    init {
        this.fetchWallpaperData()
    }

    /**
     * distinctBy keeps the first item of each type, and that item's typeSort decides where the
     * type lands. For example, items A(typeSort 2), B(1), A(3) reduce to A(2), B(1), sort to B, A,
     * and post ["B", "A"].
     */
    fun publishImageNames(imageArrResult: WallpaperArrResult) {
        val filterList = arrayListOf<String>()
        imageArrResult.imgArr.distinctBy {
            it.type
        }.sortedWith(ImageIndexComparator()).forEach {
            filterList.add(it.type)
        }
        imageNamesData.postValue(filterList)
    }

    /**
     * Orders items by the integer value of typeSort, smallest first. The casts mean every element
     * compared must be a WallpaperImgArr.
     */
    internal class ImageIndexComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as WallpaperImgArr).typeSort.toInt(), (o2 as WallpaperImgArr).typeSort.toInt())
        }
    }

    fun fetchWallpaperData() {
        // The load runs off the main thread, so the result is posted to both LiveData fields from
        // there; the screen's load state tells the home whether to show the tabs or the retry.
        stateLiveData.postValue(LoadState)
        scope.launch(Dispatchers.IO) {
            try {
                // Any exception from the repository skips both result posts and ends in ErrorState
                // carrying the exception's text.
                val res = repository.load()
                wallpaperResult.postValue(res)
                wallpaperSnapshot.postValue(res)
                stateLiveData.postValue(SuccessState)
            } catch (e: Exception) {
                stateLiveData.postValue(ErrorState(e.toString()))
            }
        }
    }

    override fun onCleared() {
        // Cancelling the scope abandons a load that is still running, so it posts nothing after
        // the owner is gone.
        scope.cancel()
        super.onCleared()
    }
}
