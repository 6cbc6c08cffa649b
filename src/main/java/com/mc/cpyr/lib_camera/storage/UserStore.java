package com.mc.cpyr.lib_camera.storage;

import com.tencent.mmkv.MMKV;

import l.c0.d.g_2;
import l.f_2;
import l.h_2;

public final class UserStore {

    /**
     * Shared entry point; getInstance returns the one lazily built store.
     */
    public static final UserStoreFactory factory = new UserStoreFactory(null);
    /**
     * Created on first getValue, so MMKV is not touched until the store is first used.
     */
    private static final l.f_2 instanceLazy = l.h_2.b(UserStoreInitializer.INSTANCE);

    public static final class UserStoreFactory {
        public final UserStore getInstance() {
            l.f_2 instanceLazy = UserStore.getInstanceLazy();
            UserStoreFactory companion = UserStore.factory;
            return (UserStore) instanceLazy.getValue();
        }

        private UserStoreFactory() {
        }

        public UserStoreFactory(g_2 marker) {
            this();
        }
    }

    /**
     * Bound to the default MMKV instance, so every UserStore reads and writes the same file.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    private UserStore() {
    }

    public UserStore(g_2 marker) {
        this();
    }

    public static final l.f_2 getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * 新用户标志时间戳
     */
    public final long getNewUserTime() {
        // Returns 0 when no time was ever saved, so 0 marks a user with no stored timestamp.
        return mmkv.decodeLong("app:new:user", 0L);
    }

    /**
     * 保存新用户标志时间戳
     */
    public final void setNewUserTime(long time) {
        // Overwrites any earlier value under the same key.
        mmkv.encode("app:new:user", time);
    }

}
