package com.mc.cpyr.lib_camera.model;

import android.graphics.Bitmap;

import com.mc.cpyr.lib_camera.CameraEffect;

/**
 * The picture the effect pages work on: the effect picked, the picture as a bitmap and its file.
 * Callers read it as CameraResult and CameraRequest.
 */
public final class CameraResult {
    private final CameraEffect cameraType;
    private final Bitmap bitmap;
    private final String imgPath;

    /**
     * Stores the values as given, without checks or copies; the bitmap is shared with the caller,
     * so recycling it elsewhere also affects this result.
     */
    public CameraResult(CameraEffect cameraType, Bitmap bitmap, String imgPath) {
        this.cameraType = cameraType;
        this.bitmap = bitmap;
        this.imgPath = imgPath;
    }

    public CameraEffect getCameraType() {
        return cameraType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImgPath() {
        return imgPath;
    }
}
