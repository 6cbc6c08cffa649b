/*
 * Keeps small per-user values in the default MMKV store: a new-user timestamp and a launch
 * counter. One instance per process is built lazily through factory.getInstance(), and building it
 * raises the counter, so the count grows by one in each process that asks for the instance.
 */
package com.mc.cpyr.lib_camera.storage;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserStore {

    public static final UserStoreFactory factory = new UserStoreFactory(null);
    /**
     * Kotlin's plain lazy is synchronized by default, so threads racing on the first call still
     * construct once and raise the counter once.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(UserStoreInitializer.INSTANCE);

    public static final class UserStoreFactory {
        public final UserStore getInstance() {
            Lazy instanceLazy = UserStore.getInstanceLazy();
            return (UserStore) instanceLazy.getValue();
        }

        private UserStoreFactory() {
        }

        public UserStoreFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * MMKV must be initialized before the first getInstance(), because this field reads the
     * default store while the instance is being built.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    private static final String KEY_LAUNCH_COUNT = "app:launch:count";

    /**
     * The store is made once per process, that is once per launch of the app, which it counts.
     */
    private UserStore() {
        // Reads the stored count before writing, so a first run stores 1 and a stored 4 becomes 5.
        mmkv.encode(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
    }

    public UserStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * 新用户标志时间戳
     */
    public final long getNewUserTime() {
        // Returns 0 until setNewUserTime has stored a value.
        return mmkv.decodeLong("app:new:user", 0L);
    }

    /**
     * 保存新用户标志时间戳
     */
    public final void setNewUserTime(long time) {
        mmkv.encode("app:new:user", time);
    }

    /**
     * How often the app was launched, this launch included.
     */
    public final int getLaunchCount() {
        return mmkv.decodeInt(KEY_LAUNCH_COUNT, 0);
    }
}
