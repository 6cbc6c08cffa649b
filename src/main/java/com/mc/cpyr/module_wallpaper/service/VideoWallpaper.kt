package com.mc.cpyr.module_wallpaper.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.mc.cpyr.lib_camera.WallpaperFiles
import com.mc.cpyr.lib_camera.image.CameraLogger

/**
 * The live wallpaper: plays the downloaded wallpaper.mp4 in a silent loop while the wallpaper is
 * visible. When the system starts it (the user confirmed it in the picker) the registered listener
 * hears that the wallpaper was updated.
 */
class VideoWallpaper : WallpaperService() {

    interface OnWallpaperUpdateListener {
        fun onWallpaperUpdated()
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(WallpaperFiles.instance.getWallpaperPath())
                isLooping = true
                setVolume(0f, 0f)
                // prepare() blocks until the file is opened and throws if wallpaper.mp4 is missing
                // or unreadable. The exception then escapes onSurfaceCreated.
                prepare()
            }
            // This fires on every surface creation, not only the first, and only after prepare has
            // succeeded.
            updateListener?.onWallpaperUpdated()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            CameraLogger.logger.d("video wallpaper visible = $visible")
            // Before a surface exists, or after it is destroyed, player is null and visibility
            // changes do nothing.
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            // Clearing player keeps later visibility changes from touching a released MediaPlayer.
            player = null
        }
    }

    companion object {
        /**
         * This is held statically for every engine; it keeps a reference to the listener until
         * setUpdateListener(null) is called.
         */
        private var updateListener: OnWallpaperUpdateListener? = null

        @JvmStatic
        fun setUpdateListener(listener: OnWallpaperUpdateListener?) {
            updateListener = listener
        }
    }
}
