package com.vellafen.openlib.cache;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide preference store backed by the default MMKV instance; every getter returns 0 or
 * false when its key was never written.
 */
public final class AdPrefs {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first access through Initializer, so MMKV must already be initialised before
     * getInstance is first called.
     */
    private static final Lazy<AdPrefs> lazyInstance = LazyKt.lazy(Initializer.INSTANCE);
    private final MMKV store;

    /**
     * Lets Initializer reach the private constructor; the marker argument is ignored.
     */
    public AdPrefs(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AdPrefs() {
        MMKV mmkv = MMKV.i();
        // Fails fast if MMKV hands back null instead of a store.
        Intrinsics.e(mmkv, "MMKV.defaultMMKV()");
        this.store = mmkv;
    }

    public static final Lazy<AdPrefs> getInstance() {
        return lazyInstance;
    }

    public final long getCardCloseDays() {
        return this.store.e("cardScreen:closeAt:days", 0L);
    }

    public final boolean isCardCloseForever() {
        return this.store.c("cardScreen:closeAt:forever", false);
    }

    public final long getLoadConfigTime() {
        return this.store.e("load:config:time", 0L);
    }

    public final long getLscNewsCloseDays() {
        return this.store.e("lscNews:closeAt:days", 0L);
    }

    public final boolean isLscNewsCloseForever() {
        return this.store.c("lscNews:closeAt:forever", false);
    }

    /**
     * Has no matching setter here, so this value is only read; SplashHelper shows the wallpaper
     * while it is 0 or less.
     */
    public final long getWallpaperShowTime() {
        return this.store.e("wallpaper:show:time", 0L);
    }

    /**
     * StartupFlow treats a value above 1000 as the welcome protocol already accepted.
     */
    public final long getWelcomeProtocolTime() {
        return this.store.e("welcome:protocol:time", 0L);
    }

    public final void setCardCloseDays(long value) {
        this.store.k("cardScreen:closeAt:days", value);
    }

    public final void setCardCloseForever(boolean value) {
        this.store.n("cardScreen:closeAt:forever", value);
    }

    public final void setLoadConfigTime(long value) {
        this.store.k("load:config:time", value);
    }

    public final void setLscNewsCloseDays(long value) {
        this.store.k("lscNews:closeAt:days", value);
    }

    public final void setLscNewsCloseForever(boolean value) {
        this.store.n("lscNews:closeAt:forever", value);
    }

    public final void setWelcomeProtocolTime(long value) {
        this.store.k("welcome:protocol:time", value);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same shared instance on every call.
         */
        public final AdPrefs getInstance() {
            return (AdPrefs) AdPrefs.getInstance().getValue();
        }
    }
}
