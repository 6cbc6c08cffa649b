/*
 * Builds the list for one feed tab from a service result and a category key. Entries are filtered
 * by type, sorted by imgSort and given a cell size taken from the screen width. Wallpapers also
 * get an ad card after each group of AD_INTERVAL items.
 */
package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_camera.ads.RecyclerAdItem
import com.mc.cpyr.lib_camera.entity.WallpaperParamEntity
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import com.mc.cpyr.lib_camera.net.ImageArrResult
import com.mc.cpyr.lib_camera.net.WallpaperArrResult
import com.mc.cpyr.lib_common.base.BaseViewModel

/**
 * One feed: the templates (or the wallpapers) of one category, in imgSort order, sized for a
 * two-column grid.
 */
class CameraTabViewModel : BaseViewModel() {
    val imageList = MutableLiveData<List<ImageParamEntity>>()

    fun updateImages(data: ImageArrResult, key: String) {
        // Half the screen width per column. A 1080 px screen gives 540 by 720 cells, which is 3:4.
        val width = AppHolder.getContext().resources.displayMetrics.widthPixels / 2
        val height = width * 4 / 3
        // imgSort must be a whole number in text form, or toInt throws.
        imageList.value = data.imgArr.filter { it.type == key }.sortedBy { it.imgSort.toInt() }.mapTo(ArrayList()) {
            ImageParamEntity(it.url, it.name, it.imgUseCount, it.imgLikeCount, width, height, it.type, it.name, it.modelUrl)
        }
    }

    /** The wallpapers of one category with an ad card after every [AD_INTERVAL] of them. */
    val tabList = MutableLiveData<List<Any>>()

    fun updateWallpapers(data: WallpaperArrResult, key: String) {
        val width = AppHolder.getContext().resources.displayMetrics.widthPixels / 2
        // 16:9 portrait cells: 540 px wide gives 960 px high.
        val height = width * 16 / 9
        val list = ArrayList<Any>()
        data.imgArr.filter { it.type == key }.sortedBy { it.imgSort.toInt() }.forEachIndexed { i, it ->
            list.add(WallpaperParamEntity(it.url, it.preUrl, it.fileType, it.name, it.imgUseCount, it.imgLikeCount, width, height))
            // An ad follows each 4th wallpaper. Ten wallpapers give twelve entries, with ads after
            // the 4th and the 8th.
            if ((i + 1) % AD_INTERVAL == 0) list.add(RecyclerAdItem(width, height))
        }
        tabList.value = list
    }

    companion object {
        const val AD_INTERVAL = 4
    }
}
