// Stand-in for MMKV (served only as native code): a key-value store kept as a properties file per
// store id under the app's files directory, written through on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MMKV {
    private static File root;
    private static final Map<String, Properties> stores = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getPath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        if (root == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(id);
    }

    private File file() {
        return new File(root, id);
    }

    private Properties data() {
        synchronized (stores) {
            File file = file();
            Properties data = stores.get(file.getPath());
            if (data == null) {
                data = new Properties();
                if (file.exists()) {
                    try (InputStream in = new FileInputStream(file)) {
                        data.load(in);
                    } catch (IOException e) {
                        throw new IllegalStateException("read " + file, e);
                    }
                }
                stores.put(file.getPath(), data);
            }
            return data;
        }
    }

    /**
     * Each change rewrites the store's whole properties file and returns false if that write
     * fails, while the value stays set in memory. MMKV itself appends to a memory-mapped file.
     */
    private boolean put(String key, String value) {
        synchronized (stores) {
            Properties data = data();
            data.setProperty(key, value);
            try (OutputStream out = new FileOutputStream(file())) {
                data.store(out, null);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private String get(String key) {
        synchronized (stores) {
            return data().getProperty(key);
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    /**
     * A null value makes Properties throw NullPointerException here, whereas MMKV removes the key
     * and returns true.
     */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }
}
