// Stand-in for MMKV (its native libmmkv.so cannot load on the JVM under Robolectric): a key-value
// store per id, kept in memory and written through to a properties file <root>/<id>.kv.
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

/**
 * Unlike MMKV's binary memory-mapped file named by the id, with a .crc file beside it, values here
 * are stored as text and the whole properties file is rewritten on each change.
 */
public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> opened = new HashMap<>();

    private final String id;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(String id, File file) {
        this.id = id;
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static String initialize(Context context, String root) {
        return initialize(context, root, MMKVLogLevel.LevelInfo);
    }

    /**
     * The context and level are ignored here, whereas MMKV's initialize loads its native library
     * and applies that log level.
     */
    public static String initialize(Context context, String root, MMKVLogLevel level) {
        rootDir = root;
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return mmkvWithID(id, rootDir);
    }

    public static synchronized MMKV mmkvWithID(String id, String root) {
        File file = new File(root, id + ".kv");
        String key = file.getAbsolutePath();
        MMKV kv = opened.get(key);
        if (kv == null) {
            kv = new MMKV(id, file);
            opened.put(key, kv);
        }
        return kv;
    }

    public String mmapID() { return id; }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, double value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }


    public String decodeString(String key) { return decodeString(key, null); }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        String v = decodeString(key);
        try { return v == null ? defaultValue : Integer.parseInt(v); } catch (NumberFormatException e) { return defaultValue; }
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        String v = decodeString(key);
        try { return v == null ? defaultValue : Long.parseLong(v); } catch (NumberFormatException e) { return defaultValue; }
    }



    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = decodeString(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }


    public synchronized boolean contains(String key) { return values.containsKey(key); }


    public void removeValueForKey(String key) { put(key, null); }

    public MMKV remove(String key) { removeValueForKey(key); return this; }

    /**
     * Does nothing here, so the cached instance stays usable; MMKV's close releases the instance,
     * after which it must not be used.
     */
    public void close() {
    }
}
