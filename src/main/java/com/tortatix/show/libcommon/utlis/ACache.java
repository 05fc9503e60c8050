/*
 * Stores string values as UTF-8 files under one cache directory, one file per key, and shares one
 * instance per directory path. get returns that instance, put writes or deletes a key's file, and
 * getAsString reads the whole file back. put and getAsString synchronize on the instance, so a
 * read never overlaps a write made through the same object.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个 key 一个文件，存放在应用缓存目录下的 ACache 目录中
 */
public class ACache {

    /**
     * Keyed by absolute directory path, so repeated get calls for the same cache directory share
     * one object.
     */
    public static final Map<String, ACache> instances = new HashMap<>();
    public final File cacheDir;

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public File fileOf(String key) {
        // The file name is the decimal String.hashCode of the key, e.g. key "a" maps to file "97";
        // keys with equal hash codes share one file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        File file = fileOf(key);
        // A null value removes the key, so a later getAsString returns null.
        if (value == null) {
            file.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.logError("ACache put " + key + ": " + e.getMessage());
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file length, and the loop below keeps reading until it is
        // full because one read may return fewer bytes.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // End of stream stops the loop early, and the decode then uses only the bytes
                // actually read.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.logError("ACache get " + key + ": " + e.getMessage());
            return null;
        }
    }
}
