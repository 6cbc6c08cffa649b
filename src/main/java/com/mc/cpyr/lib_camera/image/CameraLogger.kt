package com.mc.cpyr.lib_camera.image

import com.dn.vi.app.cm.log.VLog

/** The picture features' logger. */
object CameraLogger {
    /**
     * JvmField makes logger a plain static field, so Java code reads CameraLogger.logger directly.
     */
    @JvmField
    val logger: VLog.Logger = VLog.scoped("Camera")
}
