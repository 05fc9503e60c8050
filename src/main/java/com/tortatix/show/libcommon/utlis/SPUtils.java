/*
 * Wraps one named SharedPreferences file per instance and caches instances by file name, so
 * repeated lookups for the same name return the same object. Each getter forwards to the
 * preferences with a fixed default when none is given. Each putX forwards to writeX with commit
 * false, which applies the edit asynchronously, while writeX with commit true writes
 * synchronously. The app context comes from AppUtils.getApp() when an instance is constructed.
 */
package com.tortatix.show.libcommon.utlis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Set;

@Deprecated
@SuppressLint("ApplySharedPref")
public final class SPUtils {

    public SharedPreferences preferences;

    /**
     * Keyed by file name only; the mode is not part of the key.
     */
    public static final Map<String, SPUtils> instanceCache = new ConcurrentHashMap<>();

    public static SPUtils getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(int mode) {
        return getInstance("", mode);
    }

    public static SPUtils getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    /**
     * A null or whitespace-only name falls back to "spUtils", so getInstance(), getInstance("  ")
     * and getInstance("spUtils") return the same instance. The mode counts only when the instance
     * is first created; a later call with the same name and another mode gets the cached instance
     * unchanged.
     */
    public static SPUtils getInstance(String spName, int mode) {
        if (isBlank(spName)) {
            spName = "spUtils";
        }
        SPUtils utils = instanceCache.get(spName);
        if (utils == null) {
            synchronized (SPUtils.class) {
                // Re-read under the lock so that two threads which both missed the first lookup do
                // not create and cache two instances for one name.
                utils = instanceCache.get(spName);
                if (utils == null) {
                    utils = new SPUtils(spName, mode);
                    instanceCache.put(spName, utils);
                }
            }
        }
        return utils;
    }

    /**
     * Always opens the file in MODE_PRIVATE and does not register the new object in instanceCache.
     */
    public SPUtils(String spName) {
        preferences = AppUtils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public SPUtils(String spName, int mode) {
        preferences = AppUtils.getApp().getSharedPreferences(spName, mode);
    }

    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public void remove(@NonNull String key) {
        removeWith(key, false);
    }

    /**
     * commit writes to disk on the calling thread, and its boolean result is dropped here; apply
     * updates memory at once and writes in the background. Each call opens a new Editor, so
     * nothing is batched between calls.
     */
    public void removeWith(@NonNull String key, boolean commit) {
        if (commit){
            preferences.edit().remove(key).commit();
        }else {
            preferences.edit().remove(key).apply();
        }
    }

    public void clear() {
        clearWith(false);
    }

    /**
     * Removes every key from this instance's file; other cached instances open other files.
     */
    public void clearWith(boolean commit) {
        if (commit){
            preferences.edit().clear().commit();
        }else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * A missing key gives "", so an absent value and a stored empty string look the same.
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(@NonNull String key, String value) {
        writeString(key, value, false);
    }

    public void writeString(@NonNull String key, String value, boolean commit) {
        if (commit){
            preferences.edit().putString(key, value).commit();
        }else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public Set<String> getStringSet(@NonNull String key) {
        // A missing key gives an empty set rather than null.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public void putStringSet(@NonNull String key, Set<String> value) {
        writeStringSet(key, value, false);
    }

    public void writeStringSet(@NonNull String key, Set<String> value, boolean commit) {
        if (commit){
            preferences.edit().putStringSet(key, value).commit();
        }else {
            preferences.edit().putStringSet(key, value).apply();
        }
    }

    /**
     * A missing key returns -1, so a stored -1 cannot be told apart from an absent key; call
     * contains first when that matters. getLong and getFloat behave the same way.
     */
    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(@NonNull String key, int value) {
        writeInt(key, value, false);
    }

    public void writeInt(@NonNull String key, int value, boolean commit) {
        if (commit){
            preferences.edit().putInt(key, value).commit();
        }else {
            preferences.edit().putInt(key, value).apply();
        }
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(@NonNull String key, long value) {
        writeLong(key, value, false);
    }

    public void writeLong(@NonNull String key, long value, boolean commit) {
        if (commit){
            preferences.edit().putLong(key, value).commit();
        }else {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public float getFloat(@NonNull String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void putFloat(@NonNull String key, float value) {
        writeFloat(key, value, false);
    }

    public void writeFloat(@NonNull String key, float value, boolean commit) {
        if (commit){
            preferences.edit().putFloat(key, value).commit();
        }else {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        writeBoolean(key, value, false);
    }

    public void writeBoolean(@NonNull String key, boolean value, boolean commit) {
        if (commit){
            preferences.edit().putBoolean(key, value).commit();
        }else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Returns true for null, empty and whitespace-only strings, testing each char with
     * Character.isWhitespace; "a " is not blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
