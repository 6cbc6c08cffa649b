package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_camera.model.ImageParamEntity
import com.mc.cpyr.lib_camera.net.ImageArrResult
import com.mc.cpyr.lib_common.base.BaseViewModel

/** One feed: the templates of one category, in imgSort order, sized for a two-column grid. */
class CameraTabViewModel : BaseViewModel() {
    val imageList = MutableLiveData<List<ImageParamEntity>>()

    fun updateImages(data: ImageArrResult, key: String) {
        val width = AppHolder.getContext().resources.displayMetrics.widthPixels / 2
        val height = width * 4 / 3
        imageList.value = data.imgArr.filter { it.type == key }.sortedBy { it.imgSort.toInt() }.mapTo(ArrayList()) {
            ImageParamEntity(it.url, it.name, it.imgUseCount, it.imgLikeCount, width, height, it.type, it.name, it.modelUrl)
        }
    }
}
