/*
 * Turns a photo into a face-effect image. The photo is read from its path with the rotation and
 * lens saved in CameraSession, encoded as base64 and sent to FaceEffectService off the main
 * thread. The answer code then picks one of three outcomes: the image goes out through
 * resultImage, a no-face error goes to stateLiveData, or an empty string is posted.
 */
package com.mc.cpyr.lib_camera.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.api.FaceEffectService
import com.mc.cpyr.lib_camera.CameraEffect
import com.mc.cpyr.lib_camera.CameraSession
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The effect image of the result page from the face-effect service: base64 in [resultImage], empty
 * when the service failed; a picture without a face sets an ErrorState.
 */
class CameraResultViewModel : BaseViewModel() {
    /**
     * The main dispatcher lets the results be set with setValue after withContext returns.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val result = MutableLiveData<String>()

    val resultImage: LiveData<String>
        get() = result

    fun loadResult(type: CameraEffect, parameter: Long, path: String) {
        scope.launch {
            val answer = withContext(Dispatchers.IO) {
                val image = try {
                    // If the file cannot be read or encoded, the request still goes out with an
                    // empty image, and the service's answer code decides the outcome.
                    ImageUtils.encodeBitmapToBase64(ImageUtils.getRotatedBitmap(File(path), CameraSession.rotation, CameraSession.lensFacing))
                } catch (e: Exception) {
                    ""
                }
                FaceEffectService.transform(image, type.name, parameter)
            }
            CameraLogger.logger.d("effect ${type.name} $parameter: ${answer.code} ${answer.message}")
            when (answer.code) {
                FaceEffectService.CODE_OK -> result.value = answer.image
                // A no-face answer leaves resultImage unchanged and only posts the error, which a
                // BaseBindingFragment shows through showCheckFaceError.
                FaceEffectService.CODE_NO_FACE -> stateLiveData.value = ErrorState(answer.message)
                else -> result.value = ""
            }
        }
    }

    override fun onCleared() {
        // Cancelling stops an effect request still in flight, so it cannot post after the model is
        // gone.
        scope.cancel()
        super.onCleared()
    }
}
