/*
 * Decides at startup whether to show the wallpaper offer, then runs the caller's block. The offer
 * needs a pipe config, a remote wallpaper switch that is not turned off, a supported device and a
 * stored show time of 0 or less. If any check fails, the reason is logged and block runs at once.
 * When the offer does show, block waits for the fragment to emit a result instead.
 */
package com.vellafen.openlib.startup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.cache.AdPrefs;
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;
import com.vellafen.openlib.util.LogUtil;
import com.tz.gg.appproxy.config.AppConfig;
import com.tz.gg.appproxy.config.RemoteConfig;
import com.tz.gg.appproxy.config.wallpaper.DeviceChecker;
import com.tz.gg.appproxy.config.wallpaper.WallpaperConfig;
import com.tz.gg.pipe.core.PipeManager;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashHelper {
    public static final SplashHelper instance = new SplashHelper();

    private SplashHelper() {
    }

    public final void showWallpaper(FragmentActivity activity, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(block, "block");
        // Without a pipe config every check is skipped and block runs straight away.
        if (PipeManager.instance.getConfig() != null) {
            AppConfig appConfig = RemoteConfig.instance.getAppConfig();
            WallpaperConfig wallpaperConfig = appConfig == null ? null : appConfig.getWallpaperConfig();
            String wallpaperSwitch = wallpaperConfig == null ? null : wallpaperConfig.getSwitch();
            LogUtil logger = LogUtil.instance;
            logger.debug("SplashHelper", "showWallpaper: 参数：" + wallpaperSwitch);
            // A null or empty switch leaves enabled true, so only a non-empty value other than "1"
            // turns the wallpaper off. For example, "0" disables it, while null does not.
            boolean isEmpty = true;
            boolean enabled = true;
            if (wallpaperSwitch != null && wallpaperSwitch.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                logger.debug("SplashHelper", "showWallpaper: 参数为空");
            } else {
                enabled = Intrinsics.areEqual(wallpaperSwitch, "1");
            }
            if (!enabled) {
                logger.debug("SplashHelper", "showWallpaper: 壁纸未打开");
            } else {
                // The device check runs only after the switch allows the wallpaper.
                boolean deviceOn = new DeviceChecker().isDeviceOn();
                logger.debug("SplashHelper", "showWallpaper: deviceOn:" + deviceOn);
                if (!deviceOn) {
                    logger.debug("SplashHelper", "showWallpaper: 设备不支持壁纸打开");
                } else {
                    // This helper only reads the stored time and never updates it, so the offer
                    // shows on each run until something else sets the time above 0.
                    long showTime = AdPrefs.Companion.getInstance().getWallpaperShowTime();
                    logger.debug("SplashHelper", "showWallpaper: time:" + showTime);
                    if (showTime <= 0) {
                        WallPaperFragment wallPaperFragment = new WallPaperFragment();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        wallPaperFragment.showWithResult(fragmentManager, "WallPaperFragment").subscribe(new Consumer<Integer>() {
                            // The fragment's integer result is ignored; any emitted result
                            // continues startup by running block.
                            public final void onWallpaperResult(int result) {
                                block.invoke();
                            }

                            @Override
                            public void accept(Integer num) {
                                onWallpaperResult(num.intValue());
                            }
                        });
                        // Returning here stops block from also running at the bottom before the
                        // fragment answers.
                        return;
                    }
                    logger.debug("SplashHelper", "showWallpaper: 已经打开过壁纸");
                }
            }
        }
        block.invoke();
    }
}
