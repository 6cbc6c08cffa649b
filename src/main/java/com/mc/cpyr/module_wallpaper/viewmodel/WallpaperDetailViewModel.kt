package com.mc.cpyr.module_wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel

/** The wallpaper detail page's state: the downloaded picture the lock / home choice sets. */
class WallpaperDetailViewModel : BaseViewModel() {
    /**
     * It holds no value until a picture is posted.
     */
    val wallpaperBitmap = MutableLiveData<Bitmap>()
}
