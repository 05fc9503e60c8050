/*
 * Wraps two shared Gson instances, one that writes null fields and one that leaves them out, and
 * exposes JSON conversion plus helpers that build generic Type objects for parsing collections.
 * Overloads without a flag default to the instance that writes nulls.
 */
package com.tortatix.show.libcommon.utlis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GsonUtils {
    /**
     * Both instances are created once when the class loads and are shared by all callers.
     */
    public static final Gson gsonWithNulls = createGson(true);
    public static final Gson gson = createGson(false);

    /**
     * Blocks instantiation, since every member is static.
     */
    public GsonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Gson createGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls(); // 序列化时保留null值
        }
        return builder.create();
    }

    public static Gson getGson() {
        // Always returns the instance that writes nulls.
        return selectGson(true);
    }

    public static Gson selectGson(boolean serializeNulls) {
        return serializeNulls ? gsonWithNulls : gson;
    }

    // ========================
    // = Gson tools for Json =
    // ========================

    /**
     * Object to Json
     *
     * @param object 任意对象
     * @return Json
     */
    public static String toJson(Object object, final boolean serializeNulls) {
        // With serializeNulls true a field holding null is written as "name":null; with false it
        // is left out.
        return (serializeNulls ? gsonWithNulls : gson).toJson(object);
    }

    public static String toJson(Object object, Type type, boolean serializeNulls) {
        return (serializeNulls ? gsonWithNulls : gson).toJson(object, type);
    }

    /**
     * @param object 任意对象
     * @return Json
     */
    public static String toJson(Object object, final Type type) {
        return toJson(object, type, true);
    }

    /**
     * @param object 任意对象
     * @return Json
     */
    public static String toJson(Object object) {
        return toJson(object, true);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Parsing always uses gsonWithNulls; serializeNulls affects only writing, so either
        // instance would read the same.
        return gsonWithNulls.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gsonWithNulls.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(Reader reader, Class<T> classOfT) {
        return gsonWithNulls.fromJson(reader, classOfT);
    }

    public static <T> T fromJson(Reader reader, Type typeOfT) {
        return gsonWithNulls.fromJson(reader, typeOfT);
    }

    // ==========================
    // = Gson tools for reflect =
    // ==========================

    public static Type getArrayType(final Type componentType) {
        return TypeToken.getArray(componentType).getType();
    }

    public static Type getListType(final Type elementType) {
        // Builds List<elementType> at runtime, e.g. getListType(String.class) gives a Type for
        // parsing a JSON array into List<String> via fromJson(String, Type).
        return TypeToken.getParameterized(List.class, elementType).getType();
    }

    public static Type getSetType(final Type elementType) {
        return TypeToken.getParameterized(Set.class, elementType).getType();
    }

    public static Type getMapType(final Type keyType, final Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }

    public static Type getParameterizedType(final Type typeDefinition, final Type... typeArguments) {
        // General form of the helpers above, e.g. Map.class with String.class and Integer.class
        // gives Map<String, Integer>.
        return TypeToken.getParameterized(typeDefinition, typeArguments).getType();
    }
}
