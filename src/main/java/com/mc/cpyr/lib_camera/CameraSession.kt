package com.mc.cpyr.lib_camera

import androidx.camera.core.CameraSelector

/**
 * The camera session of the picture features: the effect the user picked, how the picture to
 * work on was taken (rotation, lens) and whether the preview is open. Callers reached it as
 * Camera, CameraModule, CameraSession, CameraAnalytics, CameraSettings and CameraStateHolder.
 */
object CameraSession {
    /** The effect picked last; the photo pages show its label. */
    @JvmStatic
    var currentType: CameraEffect = CameraEffect.AGE_CHANGE
        private set

    /** Rotation in degrees of the picture taken, 0 for a picked one. */
    @JvmStatic
    var rotation: Int = 0
        private set

    /** The lens that took the picture, -1 when it was picked from the gallery. */
    @JvmStatic
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
        private set

    @JvmStatic
    var isPreviewOpen: Boolean = false

    @JvmStatic
    fun selectType(type: CameraEffect) {
        currentType = type
    }

    @JvmStatic
    fun update(rotation: Int, lensFacing: Int) {
        this.rotation = rotation
        this.lensFacing = lensFacing
    }
}
