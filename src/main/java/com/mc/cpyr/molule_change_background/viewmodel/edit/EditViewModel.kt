package com.mc.cpyr.molule_change_background.viewmodel.edit

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.example.api.PortraitService
import com.mc.cpyr.lib_camera.image.ImageUtils
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorState
import com.mc.cpyr.lib_common.base.LoadState
import com.mc.cpyr.lib_common.base.SuccessState
import com.mc.cpyr.lib_common.base.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * The editor's state: the face photo picked, the background and its title, the composed result;
 * and the cut-out of the face photo through the portrait service (upload, then cut-out as base64).
 */
class EditViewModel : BaseViewModel() {
    /** The upload's answer: the photo's address at the service. */
    class UploadData(val url: String)

    class UploadResult(private val success: Boolean, val data: UploadData?) {
        fun isSuccess() = success
    }

    /**
     * Main dispatcher, so LiveData is set directly; SupervisorJob, so one failed job does not
     * cancel the others. Cancelled in onCleared.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val faceImage = MutableLiveData<String>()
    val backgroundUrl = MutableLiveData<String>()
    val imageTitle = MutableLiveData<String>()
    val resultBitmap = MutableLiveData<Bitmap>()
    val uploadResult = MutableLiveData<UploadResult>()

    /** The cut-out face, a base64 PNG; empty when the service found no face. */
    val processedImage = MutableLiveData<String>()

    val state: MutableLiveData<ViewState> get() = stateLiveData

    /** Loads the photo at [path] (turned and mirrored as it was taken), shrinks it and uploads it. */
    fun processFaceImage(owner: LifecycleOwner, path: String, rotation: Int, lensFacing: Int) {
        // Success is set only after the cut-out, so the state stays loading between the upload and
        // handleFaceImageUrl.
        stateLiveData.value = LoadState
        scope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    val bitmap = ImageUtils.loadScaledBitmap(File(path), rotation, lensFacing)
                        ?: throw IOException("no photo at $path")
                    val bytes = ByteArrayOutputStream().use {
                        // JPEG at quality 85 keeps the upload small.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it)
                        it.toByteArray()
                    }
                    PortraitService.upload(bytes)
                }
                // Only success is posted here; on failure uploadResult keeps its last value and
                // the error goes to state.
                uploadResult.value = UploadResult(true, UploadData(url))
            } catch (e: Exception) {
                // The exception's message, or its text when it has none.
                stateLiveData.value = ErrorState(e.message ?: e.toString())
            }
        }
    }

    /** Asks the service for the cut-out of the uploaded photo. */
    fun handleFaceImageUrl(url: String) {
        scope.launch {
            try {
                processedImage.value = withContext(Dispatchers.IO) { PortraitService.cutOut(url) }
                stateLiveData.value = SuccessState
            } catch (e: Exception) {
                stateLiveData.value = ErrorState(e.message ?: e.toString())
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
