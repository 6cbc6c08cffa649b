package com.mc.cpyr.lib_camera.net.repository

import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_camera.net.ApiClient
import com.mc.cpyr.lib_camera.net.ImageArrResult
import com.mc.cpyr.lib_camera.net.WallpaperArrResult

/** Loads the picture lists of the image-config service. */
class ImageRepository {
    /**
     * Made on first use and then shared by both loads, so creating a repository builds no client
     * yet.
     */
    private val service by lazy { ApiClient.factory.instance.createService() }

    /** The app asks for its own lists: the query value is its package name. */
    private val value: String get() = AppHolder.getContext().packageName

    /** The templates (imgCfg). */
    suspend fun loadImages(): ImageArrResult = service.fetchImageConfig(value).data

    /** The wallpapers (wallCfg). */
    suspend fun load(): WallpaperArrResult = service.fetchWallpaperConfig(value).data
}
