/*
 * Reads and writes simple values in SharedPreferences, either the app's default file through a
 * lazily built shared instance or a named or given file through the public constructors. Every
 * overload that takes a resId turns it into a key with context.getString and then calls the
 * String-key version. All writes go through one Editor created in the constructor and are
 * committed synchronously right after each change.
 */
package com.tortatix.show.libcommon.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tortatix.show.libcommon.base.BaseApplication;

public class SharedPreferUtils{
    /**
     * The holder's field is created when the Holder class is first initialised, normally on the
     * first getInstance call, and it uses BaseApplication.getInstance() at that moment.
     */
    public static class Holder{
        public final static SharedPreferUtils instance = new SharedPreferUtils(BaseApplication.getInstance());
        public static SharedPreferUtils get(){
            return instance;
        }
    }
    public static SharedPreferUtils getInstance(){
        return Holder.get();
    }
    public SharedPreferences preferences;
    /**
     * One editor is reused for the object's lifetime; each put or remove stages its change on it
     * and then commits, so the change is written before the method returns.
     */
    public SharedPreferences.Editor editor=null;
    public Context context;
    private SharedPreferUtils(Context context)
    {
        this(context,PreferenceManager.getDefaultSharedPreferences(context));
    }
    public SharedPreferUtils(Context context, String name)
    {
        this(context,context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
    public SharedPreferUtils(Context context,SharedPreferences preferences)
    {
        this.context = context;
        this.preferences = preferences;
        editor = preferences.edit();
    }
    /**
     * The resource's string text is the key, not the numeric id, so a resId call and a String call
     * with that text read the same entry.
     */
    public boolean getBoolean(int resId,boolean defValue)
    {
        return getBoolean(context.getString(resId),defValue);
    }
    public boolean getBoolean(String key,boolean defValue)
    {
        return preferences.getBoolean(key, defValue);
    }
    public String getString(int resId,String defValue)
    {
        return getString(context.getString(resId), defValue);
    }
    public String getString(String key,String defValue)
    {
        return preferences.getString(key, defValue);
    }
    public int getInt(int resId,int defValue)
    {
        return getInt(context.getString(resId), defValue);
    }
    public int getInt(String key,int defValue)
    {
        return preferences.getInt(key, defValue);
    }

    public float getFloat(int resId,float defValue)
    {
        return getFloat(context.getString(resId), defValue);
    }
    public float getFloat(String key,float defValue)
    {
        return preferences.getFloat(key, defValue);
    }
    public long getLong(int resId,long defValue)
    {
        return getLong(context.getString(resId), defValue);
    }
    public long getLong(String key,long defValue)
    {
        return preferences.getLong(key, defValue);
    }
    public void putBoolean(int resId,boolean value)
    {
        putBoolean(context.getString(resId), value);
    }
    public void putBoolean(String key,boolean value)
    {
        editor.putBoolean(key, value);
        // commit runs on the calling thread and blocks until the write finishes; its boolean
        // result is ignored.
        editor.commit();
    }
    public void putString(int resId,String value)
    {
        putString(context.getString(resId), value);
    }
    public void putString(String key,String value) {
        editor.putString(key, value);
        editor.commit();
    }
    public void putInt(int resId,int value)
    {
        putInt(context.getString(resId), value);
    }
    public void putInt(String key,int value) {
        editor.putInt(key, value);
        editor.commit();
    }
    public void putFloat(int resId,float value)
    {
        putFloat(context.getString(resId), value);
    }
    public void putFloat(String key,float value) {
        editor.putFloat(key, value);
        editor.commit();
    }
    public void putLong(int resId,long value)
    {
        putLong(context.getString(resId), value);
    }
    public void putLong(String key,long value)
    {
        editor.putLong(key, value);
        editor.commit();
    }
    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }
    /**
     * Empties the whole file this instance was built on, not just the keys set through it.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }
}
