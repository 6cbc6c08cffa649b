package com.mc.cpyr.lib_camera.net;

import l.z.d_2;

import p.a0.f_2;
import p.a0.t;

/**
 * Retrofit interface; the continuation parameter makes each call a suspend call, and the Object
 * return carries its result.
 */
public interface NetApiService {
    /**
     * The relative path is resolved against the base URL set in RetrofitInitializer.
     */
    @f_2("imgCfg/v1")
    Object fetchImageConfig(@t("value") String value, d_2<? super BaseResult<ImageArrResult>> continuation);

    /**
     * Same query parameter as the image call but a different payload type.
     */
    @f_2("wallCfg/v1")
    Object fetchWallpaperConfig(@t("value") String value, d_2<? super BaseResult<WallpaperArrResult>> continuation);
}
