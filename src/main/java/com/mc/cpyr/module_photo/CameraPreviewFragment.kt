/*
 * Runs the camera page on android.hardware.Camera and draws the preview into the viewFinder's
 * surface holder. The camera opens on resume once the CAMERA permission is granted and is released
 * on pause. The surface and the camera may appear in either order, so whichever comes second
 * attaches the preview. A capture writes a JPEG file, stores its rotation and lens in
 * CameraSession, and hands the path on to the picture page.
 */
package com.mc.cpyr.module_photo

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.camera.core.CameraSelector
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.CameraSession
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.lib_camera.storage.EventTracker
import com.mc.cpyr.module_photo.databinding.CameraPreviewFragmentBinding
import java.io.File

/**
 * The camera page: a live preview of the back or front lens, flash, capture to a file (then the
 * picture goes on to /photo/picture) and the way to the photo album (/photo/gallery).
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : Fragment(), SurfaceHolder.Callback {
    private lateinit var binding: CameraPreviewFragmentBinding
    /**
     * Non-null only between openCamera and closeCamera; openCamera does nothing while it is set.
     */
    private var camera: Camera? = null
    /**
     * -1 until the first open, then the index of the camera in use.
     */
    private var cameraId = -1
    /**
     * One CameraInfo is reused for every lookup; after openCamera it describes the open camera,
     * which capture relies on.
     */
    private val cameraInfo = Camera.CameraInfo()
    /**
     * The wanted lens; openCamera overwrites it with the lens actually found.
     */
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    private var flashOn = false
    /**
     * Kept so that a camera opened after the surface exists can still show its preview.
     */
    private var surface: SurfaceHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraPreviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventTracker.instance.trackCameraPageShow()
        binding.title.text = CameraSession.currentType.label
        binding.viewFinder.holder.addCallback(this)
        binding.captureBtn.setOnClickListener {
            EventTracker.instance.trackCameraPageCameraClick()
            capture()
        }
        binding.cameraFacingBtn.setOnClickListener {
            EventTracker.instance.trackCameraPageLensClick()
            // Close first, because openCamera returns at once while a camera is held.
            facing = if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
            closeCamera()
            openCamera()
        }
        binding.flashBtn.setOnClickListener {
            EventTracker.instance.trackCameraPageLightClick()
            flashOn = !flashOn
            applyFlash()
        }
        binding.effectBtn.setOnClickListener {
            EventTracker.instance.trackCameraPagePhotoClick()
            ARouter.getInstance().build("/photo/gallery").navigation(activity)
        }
        // Sets the flash icon now; with no camera yet, the parameters are left for openCamera to
        // apply.
        applyFlash()
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            // When the permission is granted, onRequestPermissionsResult opens the camera.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // isResumed keeps the camera from being opened after onPause has already released it.
        if (requestCode == REQUEST_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && isResumed) {
            openCamera()
        }
    }

    override fun onPause() {
        // The camera is released before super.onPause, so it is free as soon as the page stops
        // being active.
        closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        CameraSession.isPreviewOpen = false
        super.onDestroy()
    }

    /** The camera of the chosen lens, or the first one when the device has no such lens. */
    private fun openCamera() {
        if (camera != null) return
        val count = Camera.getNumberOfCameras()
        if (count == 0) {
            CameraLogger.logger.e("no camera")
            return
        }
        val info = cameraInfo
        // The predicate fills info as it scans, so info ends on the last camera tried; hence the
        // second lookup for the chosen id. If no camera matches, camera 0 is used.
        cameraId = (0 until count).firstOrNull { Camera.getCameraInfo(it, info); info.facing == facing } ?: 0
        Camera.getCameraInfo(cameraId, info)
        // Keeps the toggle in step with the real lens, for example on a device whose only camera
        // faces front.
        facing = info.facing
        camera = Camera.open(cameraId).apply {
            // A front lens mirrors the preview, so its turn is counted the other way: a front
            // orientation of 270 gives 90, while a back orientation of 90 stays 90.
            setDisplayOrientation(if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - info.orientation) % 360 else info.orientation)
            // With no surface yet, the preview starts without a display; surfaceCreated attaches
            // it later and restarts the preview.
            surface?.let { setPreviewDisplay(it) }
            startPreview()
        }
        // Switching lenses is offered only when there is more than one camera.
        binding.cameraFacingBtn.isEnabled = count > 1
        // Flash can only be applied once parameters can be read from an open camera.
        applyFlash()
    }

    private fun closeCamera() {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }

    private fun applyFlash() {
        binding.flashBtn.setImageResource(if (flashOn) R.drawable.photo_flash_on else R.drawable.photo_flash_off)
        val cam = camera ?: return
        val params = cam.parameters
        val mode = if (flashOn) Camera.Parameters.FLASH_MODE_ON else Camera.Parameters.FLASH_MODE_OFF
        // A lens that lists no flash modes, or not this one, is left unchanged while the icon
        // still shows the choice.
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            cam.parameters = params
        }
    }

    /** Takes the picture into a file; its rotation and lens go to the session for the next pages. */
    private fun capture() {
        val cam = camera ?: return
        // Stays disabled until the picture callback has run, so a second tap cannot start another
        // capture.
        binding.captureBtn.isEnabled = false
        cam.takePicture(null, null) { data, _ ->
            val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: requireContext().filesDir
            // The timestamp keeps each capture's file name distinct.
            val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
            // A picture without data still produces a file, an empty one.
            file.writeBytes(data ?: ByteArray(0))
            // Still holds the open camera's info, filled by openCamera; for example, a back sensor
            // at 90 is stored as 270.
            val info = cameraInfo
            val lens = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            // ImageUtils turns the picture by minus this, so the sensor's clockwise turn is given as its complement.
            CameraSession.update((360 - info.orientation) % 360, lens)
            CameraLogger.logger.d("captured $file")
            binding.captureBtn.isEnabled = true
            // The path travels as the image_path extra to the picture page.
            ARouter.getInstance().build("/photo/picture").withString("image_path", file.path).navigation(activity)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        camera?.run {
            // Covers the case where the camera opened before the surface existed.
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Forgetting the holder keeps a later openCamera from drawing into a destroyed surface.
        surface = null
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CAMERA = 11
    }
}
