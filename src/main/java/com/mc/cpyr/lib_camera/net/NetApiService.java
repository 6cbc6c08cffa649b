/*
 * Declares two GET calls as suspending functions that send their argument as the value query
 * parameter and return a parsed BaseResult envelope.
 */
package com.mc.cpyr.lib_camera.net;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetApiService {
    @GET("imgCfg/v1")
    Object fetchImageConfig(@Query("value") String value, Continuation<? super BaseResult<ImageArrResult>> continuation);

    @GET("wallCfg/v1")
    Object fetchWallpaperConfig(@Query("value") String value, Continuation<? super BaseResult<WallpaperArrResult>> continuation);
}
