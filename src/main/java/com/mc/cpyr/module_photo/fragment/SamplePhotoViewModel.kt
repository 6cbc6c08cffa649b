/*
 * Supplies four bundled sample images as files: loadImages writes each drawable as a PNG into the
 * given directory and posts the four paths in a fixed order to the LiveData read through
 * getImages. A file that already has the target name is left in place, and all copying runs on the
 * calling thread.
 */
package com.mc.cpyr.module_photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.module_photo.DrawableRes
import com.mc.cpyr.module_photo.adapter.ListPhotoItem
import java.io.File
import java.io.FileOutputStream

class SamplePhotoViewModel : BaseViewModel() {

    private val images = MutableLiveData<List<ListPhotoItem>>()

    private fun createSampleItems(dir: String): List<ListPhotoItem> {
        val res = mutableListOf<ListPhotoItem>()

        var path: File = File(dir, "nan1.png").apply {
            copyDrawable(this, DrawableRes.RES_ID_NAN_1)
        }
        res.add(ListPhotoItem(path.path))

        path = File(dir, "nv1.png").apply {
            copyDrawable(this, DrawableRes.RES_ID_NV_1)
        }
        res.add(ListPhotoItem(path.path))

        path = File(dir, "nv2.png").apply {
            copyDrawable(this, DrawableRes.RES_ID_NV_2)
        }
        res.add(ListPhotoItem(path.path))


        path = File(dir, "nan2.png").apply {
            copyDrawable(this, DrawableRes.RES_ID_NAN_2)
        }
        res.add(ListPhotoItem(path.path))
        return res
    }


    fun copyDrawable(file: File, resId: Int) {
        // An existing file is kept as is, so a repeat load costs only an existence check and never
        // rewrites the sample.
        if (file.exists()) {
            return
        }
        VLog.d("复制文件 = ${file.path}")
        val iFists = AppHolder.getContext().resources.getDrawable(resId)
        // The cast requires the resource to be a bitmap drawable; quality 100 has no effect
        // because PNG is lossless.
        val images = (iFists as BitmapDrawable).bitmap
        val fouts = FileOutputStream(file)
        images.compress(Bitmap.CompressFormat.PNG, 100, fouts)
        fouts.close()
    }


    fun getImages(): LiveData<List<ListPhotoItem>> = images


    /**
     * 加载图片
     */
    fun loadImages(path: String) {
        // postValue lets this be called off the main thread; observers receive the list on the
        // main thread afterwards.
        images.postValue(createSampleItems(path))
    }
}
