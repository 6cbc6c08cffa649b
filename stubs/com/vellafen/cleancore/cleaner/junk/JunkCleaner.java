// Stand-in for the junk-cleaner engine (com.vellafen.cleancore, which no registry serves): it finds
// junk files of the asked kinds on the device's storage and deletes them.
package com.vellafen.cleancore.cleaner.junk;

import android.content.Context;
import android.os.Environment;

import com.dn.vi.app.base.app.AppHolder;
import com.vellafen.cleancore.entity.JunkEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JunkCleaner {
    /** Kinds of junk, as flag bits: app caches, temp files, QQ caches, log files. */
    public static final int CACHE = 1;
    public static final int TEMP = 4;
    public static final int QQ = 16;
    public static final int LOG = 64;

    private static final JunkCleaner INSTANCE = new JunkCleaner();

    public interface Callback {
        void onCleaned(JunkEntity entity);
    }

    private JunkCleaner() {
    }

    public static JunkCleaner instance() {
        return INSTANCE;
    }

    /** The junk files of the kinds in flags, each once. */
    public List<JunkEntity> scan(int flags) {
        Context context = AppHolder.Companion.getContext();
        File storage = Environment.getExternalStorageDirectory();
        Map<String, JunkEntity> found = new LinkedHashMap<>();
        if ((flags & CACHE) != 0) {
            collect(context.getCacheDir(), CACHE, "", found);
            collect(context.getExternalCacheDir(), CACHE, "", found);
        }
        if ((flags & QQ) != 0) {
            collect(new File(storage, "tencent/MobileQQ"), QQ, "", found);
            collect(new File(storage, "Android/data/com.tencent.mobileqq/cache"), QQ, "", found);
        }
        if ((flags & TEMP) != 0) {
            collect(storage, TEMP, ".tmp", found);
        }
        if ((flags & LOG) != 0) {
            collect(storage, LOG, ".log", found);
        }
        return new ArrayList<>(found.values());
    }

    private static void collect(File dir, int kind, String suffix, Map<String, JunkEntity> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, kind, suffix, found);
            } else if (file.getName().endsWith(suffix) && !found.containsKey(file.getPath())) {
                found.put(file.getPath(), new JunkEntity(file, kind));
            }
        }
    }

    /** Finds and deletes the junk of the kinds in flags. */
    public void clean(int flags) {
        clean(scan(flags), null);
    }

    /** Deletes the given junk; the callback hears of each file that is gone. */
    public void clean(List<JunkEntity> junk, Callback callback) {
        for (JunkEntity entity : junk) {
            if (entity.getFile().delete() && callback != null) {
                callback.onCleaned(entity);
            }
        }
    }
}
