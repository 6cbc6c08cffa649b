/*
 * Persists ad and startup values in the default MMKV store. Each getter reads a fixed key and the
 * matching setter writes that same key, so a value survives restarts and every caller sees it.
 * Access goes through Companion.getInstance, which forces the Kotlin Lazy built from Initializer,
 * so the store is opened on first use and then shared. A missing key reads as 0 or false.
 */
package com.vellafen.openlib.cache;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdPrefs {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only one
     * AdPrefs.
     */
    private static final Lazy<AdPrefs> lazyInstance = LazyKt.lazy(Initializer.INSTANCE);
    private final MMKV store;

    /**
     * Public only so Initializer, which is outside this class, can reach the private constructor;
     * the marker argument is ignored and may be null.
     */
    public AdPrefs(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AdPrefs() {
        // The default store is opened here, so MMKV must already be initialized before the first
        // getInstance call.
        MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkv, "MMKV.defaultMMKV()");
        this.store = mmkv;
    }

    public static final Lazy<AdPrefs> getInstance() {
        return lazyInstance;
    }

    /**
     * The close-days and close-forever values for the card screen and for lsc news are separate
     * keys; nothing in this class keeps a pair consistent.
     */
    public final long getCardCloseDays() {
        return this.store.decodeLong("cardScreen:closeAt:days", 0L);
    }

    public final boolean isCardCloseForever() {
        return this.store.decodeBool("cardScreen:closeAt:forever", false);
    }

    public final long getLoadConfigTime() {
        return this.store.decodeLong("load:config:time", 0L);
    }

    public final long getLscNewsCloseDays() {
        return this.store.decodeLong("lscNews:closeAt:days", 0L);
    }

    public final boolean isLscNewsCloseForever() {
        return this.store.decodeBool("lscNews:closeAt:forever", false);
    }

    /**
     * Set when the wallpaper offer shows; SplashHelper shows the wallpaper while it is 0 or less.
     */
    public final long getWallpaperShowTime() {
        return this.store.decodeLong("wallpaper:show:time", 0L);
    }

    public final long getWelcomeProtocolTime() {
        return this.store.decodeLong("welcome:protocol:time", 0L);
    }

    public final void setCardCloseDays(long value) {
        this.store.encode("cardScreen:closeAt:days", value);
    }

    public final void setCardCloseForever(boolean value) {
        this.store.encode("cardScreen:closeAt:forever", value);
    }

    public final void setLoadConfigTime(long value) {
        this.store.encode("load:config:time", value);
    }

    public final void setLscNewsCloseDays(long value) {
        this.store.encode("lscNews:closeAt:days", value);
    }

    public final void setLscNewsCloseForever(boolean value) {
        this.store.encode("lscNews:closeAt:forever", value);
    }

    public final void setWallpaperShowTime(long value) {
        this.store.encode("wallpaper:show:time", value);
    }

    public final void setWelcomeProtocolTime(long value) {
        this.store.encode("welcome:protocol:time", value);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AdPrefs getInstance() {
            // getValue runs Initializer on the first call only; later calls return the same
            // instance.
            return (AdPrefs) AdPrefs.getInstance().getValue();
        }
    }
}
