package com.mc.cpyr.lib_camera

import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.data.Resource
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_camera.model.CameraResult
import com.tz.gg.appproxy.EventReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The camera session of the picture features: the effect the user picked, how the picture to
 * work on was taken (rotation, lens) and whether the preview is open. Callers reached it as
 * Camera, CameraModule, CameraSession, CameraAnalytics, CameraSettings and CameraStateHolder.
 */
object CameraSession {
    /** The effect picked last; the photo pages show its label. */
    @JvmStatic
    var currentType: CameraEffect = CameraEffect.AGE_CHANGE
        /**
         * Changed only through selectType.
         */
        private set

    /** Rotation in degrees of the picture taken, 0 for a picked one. */
    @JvmStatic
    var rotation: Int = 0
        private set

    /** The lens that took the picture, -1 when it was picked from the gallery. */
    @JvmStatic
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
        /**
         * Set together with rotation through update.
         */
        private set

    @JvmStatic
    var isPreviewOpen: Boolean = false

    @JvmStatic
    fun selectType(type: CameraEffect) {
        currentType = type
    }

    /**
     * setImagePath reads both when the load runs, so they must be set before it.
     */
    @JvmStatic
    fun update(rotation: Int, lensFacing: Int) {
        this.rotation = rotation
        this.lensFacing = lensFacing
    }

    private val result = MutableLiveData<Resource<CameraResult>>()

    /** The picture to work on, loaded from the file set by setImagePath. */
    @JvmStatic
    val resultLiveData: LiveData<Resource<CameraResult>>
        get() = result

    /**
     * Loads the picture at path (turned and mirrored as it was taken) off the main thread; the
     * result live data gives it with the current effect, or an error when it cannot be read.
     */
    @JvmStatic
    fun setImagePath(owner: LifecycleOwner, path: String) {
        // setValue, so this must be called on the main thread.
        result.value = Resource.loading()
        // Taken before the switch to IO, so the result carries the effect picked at call time.
        // Rotation and lensFacing are read later, on the IO thread.
        val type = currentType
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = try {
                ImageUtils.loadScaledBitmap(File(path), rotation, lensFacing)
            } catch (e: Exception) {
                // A picture that cannot be read becomes an error result, not a crash.
                CameraLogger.logger.e("load $path: $e")
                null
            }
            // postValue, since this runs on the IO thread; of several quick posts only the last
            // may reach observers.
            result.postValue(if (bitmap != null) Resource.success(CameraResult(type, bitmap, path)) else Resource.error("no picture"))
        }
    }

    @JvmStatic
    fun onEvent(name: String) {
        EventReporter.INSTANCE.report(name)
    }
}
