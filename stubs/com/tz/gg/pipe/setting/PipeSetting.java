// Stand-in for the maker's pipe kit settings: the pipe mode, kept in MMKV.
package com.tz.gg.pipe.setting;

import com.tencent.mmkv.MMKV;

public final class PipeSetting {
    public static final Companion Companion = new Companion();
    private static final PipeSetting INSTANCE = new PipeSetting();

    private PipeSetting() {
    }

    public int getMode() {
        return MMKV.defaultMMKV().decodeInt("pipe:mode", 0);
    }

    public void setMode(int mode) {
        MMKV.defaultMMKV().encode("pipe:mode", mode);
    }

    public static final class Companion {
        private Companion() {
        }

        public PipeSetting getInstance() {
            return INSTANCE;
        }
    }
}
