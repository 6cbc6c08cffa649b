/*
 * Supplies a new WallpaperAnimDialog each time it is invoked. It is used as the initializer of a
 * Kotlin lazy, so each owner creates its dialog only once.
 */
package com.mc.cpyr.module_wallpaper.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DialogFactory extends Lambda<com.mc.cpyr.module_wallpaper.dialog.WallpaperAnimDialog> implements Function0<com.mc.cpyr.module_wallpaper.dialog.WallpaperAnimDialog> {
    public static final DialogFactory INSTANCE = new DialogFactory();

    DialogFactory() {
        // The 0 passed to Lambda is the function's parameter count, which matches Function0.
        super(0);
    }

    @Override
    public final com.mc.cpyr.module_wallpaper.dialog.WallpaperAnimDialog invoke() {
        return new com.mc.cpyr.module_wallpaper.dialog.WallpaperAnimDialog();
    }
}
